// Stand-in for Brigadier's string argument.
package com.mojang.brigadier.arguments;

import com.mojang.brigadier.CommandDispatcher.ArgumentType;
import com.mojang.brigadier.context.*;

public final class StringArgumentType {
	/**
	 * Unlike Brigadier, takes any characters.
	 */
	public static ArgumentType<String> word() { return word -> word; }
	public static String getString(CommandContext<?> context, String name) { return context.getArgument(name, String.class); }
}

// Stand-in for Brigadier's integer argument.
package com.mojang.brigadier.arguments;

import com.mojang.brigadier.CommandDispatcher.ArgumentType;
import com.mojang.brigadier.context.*;
import com.mojang.brigadier.exceptions.*;

public final class IntegerArgumentType {
	public static ArgumentType<Integer> integer(int min, int max) {
		return word -> {
			try {
				int value = Integer.parseInt(word);
				if (value >= min && value <= max) {
					return value;
				}
			} catch (NumberFormatException e) {
				// refused below
			}
			// Unlike Brigadier, one message here covers non-numbers and either bound.
			throw new CommandSyntaxException("Expected an integer from " + min + " to " + max + ", found '" + word + "'");
		};
	}

	public static int getInteger(CommandContext<?> context, String name) { return context.getArgument(name, Integer.class); }
}

// Stand-in for Minecraft's command tree helpers.
package net.minecraft.commands;

import com.mojang.brigadier.CommandDispatcher.ArgumentType;
import com.mojang.brigadier.CommandDispatcher.Node;

/**
 * Returns the stub's Node, not Brigadier's argument builders like Minecraft's.
 */
public final class Commands {
	public static Node<CommandSourceStack> literal(String name) { return Node.literal(name); }
	public static Node<CommandSourceStack> argument(String name, ArgumentType<?> type) { return new Node<>(name, type); }
}

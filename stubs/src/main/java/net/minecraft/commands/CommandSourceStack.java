// Stand-in for Minecraft's command source.
package net.minecraft.commands;

import com.mojang.brigadier.exceptions.*;
import java.util.function.*;
import net.minecraft.network.chat.*;
import net.minecraft.server.level.*;

public record CommandSourceStack(ServerPlayer player, int permissionLevel, Consumer<String> output) {
	public boolean hasPermission(int level) { return permissionLevel >= level; }

	public ServerPlayer getPlayerOrException() throws CommandSyntaxException {
		if (player == null) {
			throw new CommandSyntaxException("A player is required to run this command here");
		}
		return player;
	}

	/**
	 * The broadcast flag is ignored; the game would also tell other operators.
	 */
	public void sendSuccess(Supplier<Component> message, boolean broadcast) { output.accept(message.get().getString()); }
	public void sendFailure(Component message) { output.accept(message.getString()); }
}

// Stand-in for Minecraft's container helpers.
package net.minecraft.world;

import net.minecraft.core.*;
import net.minecraft.world.level.*;

public final class Containers {
	public static void dropContents(Level level, BlockPos pos, SimpleContainer container) {
		// Ignores pos; spawns no entities.
		container.getItems().stream().filter(stack -> !stack.isEmpty()).forEach(level.drops::add);
	}
}

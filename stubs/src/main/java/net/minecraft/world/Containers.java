// Stand-in for Minecraft's container helpers.
package net.minecraft.world;

import net.minecraft.core.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;

public final class Containers {
	public static void dropContents(Level level, BlockPos pos, SimpleContainer container) {
		for (ItemStack stack : container.getItems()) {
			if (!stack.isEmpty()) {
				level.drops.add(stack);
			}
		}
	}
}

// Stand-in for Minecraft's vanilla blocks.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.*;

public final class Blocks {
	public static final Block OAK_PLANKS = new Block(BlockBehaviour.Properties.of());
}

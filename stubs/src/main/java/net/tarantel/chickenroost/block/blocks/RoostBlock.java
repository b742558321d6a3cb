// Stand-in for Chicken Roost's roost block.
package net.tarantel.chickenroost.block.blocks;

import net.minecraft.core.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.*;
import net.tarantel.chickenroost.block.tile.*;

public class RoostBlock extends Block {
	public RoostBlock(Properties properties) { super(properties); }
	public RoostTile newBlockEntity(BlockPos pos, BlockState state) { return new RoostTile(pos, state); }
}

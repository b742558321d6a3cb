// Stand-in for Chicken Roost's block entity types.
package net.tarantel.chickenroost.block.tile;

import java.util.function.*;
import net.minecraft.world.level.block.entity.*;
import net.minecraft.world.level.block.state.*;
import net.tarantel.chickenroost.block.blocks.*;

public final class ModBlockEntities {
	public static final RoostBlock ROOST_BLOCK = new RoostBlock(BlockBehaviour.Properties.of());
	private static final BlockEntityType<RoostTile> ROOST_TYPE = new BlockEntityType<>(ROOST_BLOCK);
	public static final Supplier<BlockEntityType<RoostTile>> ROOST = () -> ROOST_TYPE;
}

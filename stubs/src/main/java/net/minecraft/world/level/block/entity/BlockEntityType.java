// Stand-in for Minecraft's block entity type: its valid blocks.
package net.minecraft.world.level.block.entity;

import java.util.*;
import net.minecraft.world.level.block.*;

public class BlockEntityType<T> {
	public final Set<Block> validBlocks;

	public BlockEntityType(Block... validBlocks) { this.validBlocks = new HashSet<>(List.of(validBlocks)); }
}

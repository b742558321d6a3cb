// Stand-in for Chicken Roost's roost block entity, with Minecraft's block entity folded in.
package net.tarantel.chickenroost.block.tile;

import net.minecraft.core.*;
import net.minecraft.world.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.state.*;
import net.neoforged.neoforge.items.*;

public class RoostTile {
	public final ItemStackHandler itemHandler = new ItemStackHandler(3);
	public int maxProgress;
	private final BlockPos pos;
	private final BlockState state;
	private Level level;

	public RoostTile(BlockPos pos, BlockState state) {
		if (!ModBlockEntities.ROOST.get().validBlocks.contains(state.getBlock())) {
			throw new IllegalStateException("Invalid block entity state at " + pos);
		}
		this.pos = pos;
		this.state = state;
	}

	/** Any stack in slot 0 counts as a chicken; the base cycle is 150 ticks. */
	public static boolean hasRecipe(RoostTile entity) {
		if (entity.itemHandler.getStackInSlot(0).isEmpty()) {
			return false;
		}
		entity.maxProgress = 150;
		return true;
	}

	public void drops() {
		SimpleContainer inventory = new SimpleContainer(itemHandler.getSlots());
		for (int i = 0; i < itemHandler.getSlots(); i++) {
			inventory.setItem(i, itemHandler.getStackInSlot(i));
		}
		Containers.dropContents(level, pos, inventory);
	}

	public BlockPos getBlockPos() { return pos; }
	public BlockState getBlockState() { return state; }
	public Level getLevel() { return level; }
	public void setLevel(Level level) { this.level = level; }
}

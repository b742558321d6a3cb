// Stand-in for NeoForge's item handler.
package net.neoforged.neoforge.items;

import net.minecraft.core.*;
import net.minecraft.world.item.*;

public class ItemStackHandler {
	private final NonNullList<ItemStack> stacks;

	public ItemStackHandler(int size) { stacks = NonNullList.withSize(size, ItemStack.EMPTY); }
	public int getSlots() { return stacks.size(); }
	public ItemStack getStackInSlot(int slot) { return stacks.get(slot); }
	/**
	 * No onContentsChanged callback fires here, unlike NeoForge's handler.
	 */
	public void setStackInSlot(int slot, ItemStack stack) { stacks.set(slot, stack); }
}

// Stand-in for Minecraft's server player and its 36-slot inventory.
package net.minecraft.server.level;

import net.minecraft.core.*;
import net.minecraft.world.item.*;

public class ServerPlayer {
	private final Inventory inventory = new Inventory();

	public Inventory getInventory() { return inventory; }

	public static class Inventory {
		public final NonNullList<ItemStack> items = NonNullList.withSize(36, ItemStack.EMPTY);

		public void placeItemBackInInventory(ItemStack stack) {
			for (ItemStack slot : items) {
				if (ItemStack.isSameItemSameComponents(slot, stack)) {
					int moved = Math.min(stack.getCount(), slot.getItem().getDefaultMaxStackSize() - slot.getCount());
					slot.grow(moved);
					stack.grow(-moved);
				}
			}
			int free = items.indexOf(ItemStack.EMPTY);
			// Leftover with no free slot is lost here; the game drops it instead.
			if (!stack.isEmpty() && free >= 0) {
				items.set(free, stack);
			}
		}
	}
}

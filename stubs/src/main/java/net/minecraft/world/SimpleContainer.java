// Stand-in for Minecraft's simple container.
package net.minecraft.world;

import net.minecraft.core.*;
import net.minecraft.world.item.*;

public class SimpleContainer {
	private final NonNullList<ItemStack> items;

	public SimpleContainer(int size) { items = NonNullList.withSize(size, ItemStack.EMPTY); }
	public NonNullList<ItemStack> getItems() { return items; }
	/**
	 * No stack-size clamp, unlike Minecraft's.
	 */
	public void setItem(int slot, ItemStack stack) { items.set(slot, stack); }
}

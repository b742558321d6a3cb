// Stand-in for Minecraft's item stack.
package net.minecraft.world.item;

import java.util.*;
import net.minecraft.core.*;
import net.minecraft.core.component.*;
import net.minecraft.network.chat.*;
import net.minecraft.world.level.*;

public final class ItemStack {
	public static final ItemStack EMPTY = new ItemStack(null, 0);
	private final Item item;
	private int count;
	private final Map<DataComponents.Type<?>, Object> components = new HashMap<>();

	public ItemStack(ItemLike item) { this(item, 1); }

	public ItemStack(ItemLike item, int count) {
		this.item = item == null ? null : item.asItem();
		this.count = count;
	}

	public static boolean isSameItemSameComponents(ItemStack a, ItemStack b) { return a.item == b.item && a.components.equals(b.components); }
	public Item getItem() { return item; }
	public int getCount() { return count; }
	public boolean isEmpty() { return item == null || count <= 0; }
	public void grow(int amount) { count += amount; }
	public <T> T get(DataComponents.Type<T> type) { return (T) components.get(type); }
	public <T> void set(DataComponents.Type<T> type, T value) { components.put(type, value); }

	/**
	 * Gives the registry id as text, where the game shows the item's translated or custom name.
	 */
	public Component getHoverName() { return Component.literal(Registry.ITEM.getKey(item)); }
}

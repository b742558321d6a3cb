// Stand-in for Minecraft's item.
package net.minecraft.world.item;

import java.util.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.*;

public class Item implements ItemLike {
	public static final Map<Block, Item> BY_BLOCK = new HashMap<>();

	public Item(Properties properties) {
	}

	public Item asItem() { return this; }
	/**
	 * Properties ignored; stack size always 64.
	 */
	public int getDefaultMaxStackSize() { return 64; }

	public static class Properties {
	}
}

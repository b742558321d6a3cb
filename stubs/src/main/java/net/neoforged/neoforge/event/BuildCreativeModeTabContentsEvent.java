// Stand-in for NeoForge's creative tab event.
package net.neoforged.neoforge.event;

import java.util.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;
import net.neoforged.bus.api.*;

public class BuildCreativeModeTabContentsEvent extends Event {
	public final List<Item> entries = new ArrayList<>();
	private final CreativeModeTab tab;

	public BuildCreativeModeTabContentsEvent(CreativeModeTab tab) { this.tab = tab; }
	public CreativeModeTab getTab() { return tab; }
	/**
	 * Keeps only the bare item, whereas NeoForge stores a stack with its tab visibility.
	 */
	public void accept(ItemLike item) { entries.add(item.asItem()); }
}

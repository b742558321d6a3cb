// Stand-in for Minecraft's registries: entries by full id and back.
package net.minecraft.core;

import java.util.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.block.*;

public class Registry<T> {
	public static final Registry<Block> BLOCK = new Registry<>();
	public static final Registry<Item> ITEM = new Registry<>();
	private final Map<String, T> byId = new HashMap<>();
	private final Map<T, String> ids = new IdentityHashMap<>();

	public void register(String id, T value) {
		byId.put(id, value);
		ids.put(value, id);
	}

	/**
	 * Ids are plain strings here, not resource locations.
	 */
	public T get(String id) { return byId.get(id); }
	public String getKey(T value) { return ids.get(value); }
}

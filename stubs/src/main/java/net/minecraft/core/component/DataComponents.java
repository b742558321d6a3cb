// Stand-in for Minecraft's data component types.
package net.minecraft.core.component;

import net.minecraft.world.item.component.*;

public final class DataComponents {
	public static final Type<ItemContainerContents> CONTAINER = new Type<>();

	public static final class Type<T> {
	}
}

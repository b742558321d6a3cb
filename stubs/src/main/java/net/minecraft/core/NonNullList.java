// Stand-in for Minecraft's fixed-size list.
package net.minecraft.core;

import java.util.*;

public class NonNullList<E> extends ArrayList<E> {
	private NonNullList(int size, E fill) { super(Collections.nCopies(size, fill)); }
	/**
	 * Resizable, unlike Minecraft's fixed-size one.
	 */
	public static <E> NonNullList<E> withSize(int size, E fill) { return new NonNullList<>(size, fill); }
}

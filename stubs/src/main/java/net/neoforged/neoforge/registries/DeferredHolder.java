// Stand-in for NeoForge's deferred holder, bound at registration.
package net.neoforged.neoforge.registries;

import java.util.function.*;

public class DeferredHolder<R, T extends R> implements Supplier<T> {
	final String id;
	T value;

	DeferredHolder(String id) { this.id = id; }

	public T get() {
		if (value == null) {
			throw new NullPointerException("Trying to access unbound value: " + id);
		}
		return value;
	}
}

// Stand-in for NeoForge's deferred register.
package net.neoforged.neoforge.registries;

import java.util.*;
import java.util.function.*;
import net.minecraft.core.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.block.*;
import net.neoforged.bus.api.*;

public class DeferredRegister<T> {
	private final Registry<T> registry;
	private final String namespace;
	private final List<Runnable> entries = new ArrayList<>();

	private DeferredRegister(Registry<T> registry, String namespace) {
		this.registry = registry;
		this.namespace = namespace;
	}

	public static <T> DeferredRegister<T> create(Registry<T> registry, String namespace) { return new DeferredRegister<>(registry, namespace); }
	public static Blocks createBlocks(String namespace) { return new Blocks(namespace); }
	public static Items createItems(String namespace) { return new Items(namespace); }

	public <I extends T> DeferredHolder<T, I> register(String name, Supplier<? extends I> supplier) {
		DeferredHolder<T, T> holder = this instanceof Blocks ? (DeferredHolder<T, T>) new DeferredBlock<>(namespace + ":" + name) : new DeferredHolder<>(namespace + ":" + name);
		// An entry added after its RegisterEvent has fired never runs here, whereas NeoForge
		// throws.
		entries.add(() -> registry.register(holder.id, holder.value = supplier.get()));
		return (DeferredHolder<T, I>) holder;
	}

	/**
	 * A second call adds another listener, so every entry runs twice, whereas NeoForge rejects a
	 * second call.
	 */
	public void register(IEventBus bus) { bus.addListener(this::onRegister); }

	private void onRegister(RegisterEvent event) {
		if (event.registry == registry) {
			entries.forEach(Runnable::run);
		}
	}

	public static class Blocks extends DeferredRegister<Block> {
		private Blocks(String namespace) { super(Registry.BLOCK, namespace); }
		public <B extends Block> DeferredBlock<B> register(String name, Supplier<? extends B> supplier) { return (DeferredBlock<B>) super.register(name, supplier); }
	}

	public static class Items extends DeferredRegister<Item> {
		private Items(String namespace) { super(Registry.ITEM, namespace); }
	}
}

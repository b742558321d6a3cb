/*
 * Registers the codec for the tiered-crafting-enabled recipe condition under this mod's namespace,
 * so data files can refer to it as roosttiers:tiered_crafting_enabled.
 */
package com.dortezo.roosttiers;

import com.dortezo.roosttiers.condition.TieredCraftingEnabledCondition;
import com.mojang.serialization.MapCodec;

import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.common.conditions.ICondition;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;
import net.neoforged.neoforge.registries.NeoForgeRegistries;

public final class ModConditions {
    private static final DeferredRegister<MapCodec<? extends ICondition>> CONDITION_CODECS =
            DeferredRegister.create(NeoForgeRegistries.Keys.CONDITION_CODECS, RoostTiers.MOD_ID);

    public static final DeferredHolder<MapCodec<? extends ICondition>, MapCodec<TieredCraftingEnabledCondition>> TIERED_CRAFTING_ENABLED =
            CONDITION_CODECS.register("tiered_crafting_enabled", () -> TieredCraftingEnabledCondition.CODEC);

    private ModConditions() {
    }

    /**
     * Must be called with the mod event bus during construction; until then the deferred register
     * holds the entry but nothing is added to the condition codec registry.
     */
    public static void register(IEventBus modBus) {
        CONDITION_CODECS.register(modBus);
    }
}

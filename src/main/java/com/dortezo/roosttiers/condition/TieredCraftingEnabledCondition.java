/*
 * A NeoForge load condition that passes only while the mod config reports tiered crafting as
 * enabled; having no state, it uses one shared instance and a field-less unit codec.
 */
package com.dortezo.roosttiers.condition;

import com.dortezo.roosttiers.RoostTiersConfig;
import com.mojang.serialization.MapCodec;

import net.neoforged.neoforge.common.conditions.ICondition;

public final class TieredCraftingEnabledCondition implements ICondition {
    public static final TieredCraftingEnabledCondition INSTANCE = new TieredCraftingEnabledCondition();
    public static final MapCodec<TieredCraftingEnabledCondition> CODEC = MapCodec.unit(INSTANCE);

    private TieredCraftingEnabledCondition() {
    }

    @Override
    public boolean test(IContext context) {
        // Read on every test, so the result follows the config value at evaluation time.
        return RoostTiersConfig.tieredCraftingEnabled();
    }

    @Override
    public MapCodec<? extends ICondition> codec() {
        return CODEC;
    }
}

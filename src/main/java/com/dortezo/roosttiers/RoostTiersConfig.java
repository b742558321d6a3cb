/*
 * Builds the common config spec with a single boolean, crafting.enableTieredRoostCrafting, which
 * defaults to false and which the creative tab filter reads through tieredCraftingEnabled.
 */
package com.dortezo.roosttiers;

import net.neoforged.neoforge.common.ModConfigSpec;

public final class RoostTiersConfig {
    public static final ModConfigSpec SPEC;
    public static final ModConfigSpec.BooleanValue ENABLE_TIERED_ROOST_CRAFTING;

    static {
        final ModConfigSpec.Builder builder = new ModConfigSpec.Builder();
        builder.push("crafting");
        // Marked worldRestart, so a changed value is meant to apply only after the world reloads;
        // the key sits under the crafting section pushed above.
        ENABLE_TIERED_ROOST_CRAFTING = builder
                .comment(
                        "Controls whether tiered Roost recipes are loaded. Disabled by default.",
                        "Set to false for modpacks that want only the normal colored Roost variants.",
                        "When false, Copper/Iron/Gold/Diamond/Emerald/Obsidian/Netherite upgrade recipes",
                        "and recoloring recipes for tiered Roosts are disabled.",
                        "Tiered items remain registered so existing worlds, commands, and datapacks stay safe."
                )
                .worldRestart()
                .define("enableTieredRoostCrafting", false);
        builder.pop();
        // SPEC is the object RoostTiers hands to registerConfig.
        SPEC = builder.build();
    }

    private RoostTiersConfig() {
    }

    public static boolean tieredCraftingEnabled() {
        return ENABLE_TIERED_ROOST_CRAFTING.get();
    }
}

/*
 * Immutable description of one registered roost: its optional dye color, its tier and its deferred
 * block, with helpers that derive names from them.
 */
package com.dortezo.roosttiers;

import net.minecraft.world.item.DyeColor;
import net.neoforged.neoforge.registries.DeferredBlock;
import net.tarantel.chickenroost.block.blocks.RoostBlock;

public record RoostVariant(DyeColor color, RoostTier tier, DeferredBlock<RoostBlock> block) {
    public boolean isColored() {
        return this.color != null;
    }

    public boolean isStandaloneTier() {
        return this.color == null && this.tier != RoostTier.NORMAL;
    }

    /**
     * Uncolored variants report plain, which matches the first command color id.
     */
    public String colorId() {
        return this.color == null ? "plain" : this.color.getName();
    }

    /**
     * Must produce the same string that registerVariant used as the registry name.
     */
    public String registryName() {
        if (this.color == null) {
            return this.tier.id() + "_roost";
        }
        return this.tier == RoostTier.NORMAL ? this.color.getName() + "_roost" : this.color.getName() + "_" + this.tier.id() + "_roost";
    }
}

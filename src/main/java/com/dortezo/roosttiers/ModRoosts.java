/*
 * Builds every roost block and its block item at class load: one per dye color for each tier, plus
 * one uncolored roost for each tier except normal. Each is recorded as a RoostVariant in
 * registration order, and callers and lookups iterate in that order. The deferred registers take
 * effect only once register hands them the mod bus. The block-to-variant map stays empty until
 * bakeLookup runs after registration, so getVariant(Block) returns null before then. The string
 * lookups scan the list linearly and ignore case.
 */
package com.dortezo.roosttiers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.DyeColor;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.registries.DeferredBlock;
import net.neoforged.neoforge.registries.DeferredRegister;
import net.tarantel.chickenroost.block.blocks.RoostBlock;

public final class ModRoosts {
    public static final DeferredRegister.Blocks BLOCKS = DeferredRegister.createBlocks(RoostTiers.MOD_ID);
    public static final DeferredRegister.Items ITEMS = DeferredRegister.createItems(RoostTiers.MOD_ID);

    private static final List<RoostVariant> VARIANTS = new ArrayList<>();
    /**
     * Keyed by block identity and filled only by bakeLookup.
     */
    private static final Map<Block, RoostVariant> BY_BLOCK = new IdentityHashMap<>();

    static {
        for (DyeColor color : DyeColor.values()) {
            for (RoostTier tier : RoostTier.values()) {
                registerVariant(color, tier);
            }
        }

        // Standalone material roosts have no color; the normal tier has no standalone version.
        // Example IDs: copper_roost, iron_roost, diamond_roost.
        for (RoostTier tier : RoostTier.values()) {
            if (tier != RoostTier.NORMAL) {
                registerVariant(null, tier);
            }
        }
    }

    private static void registerVariant(DyeColor color, RoostTier tier) {
        String name;
        // Names: a null color with iron gives iron_roost, red with normal gives red_roost, and red
        // with iron gives red_iron_roost; RoostVariant.registryName rebuilds the same strings and
        // must stay in step.
        if (color == null) {
            name = tier.id() + "_roost";
        } else if (tier == RoostTier.NORMAL) {
            name = color.getName() + "_roost";
        } else {
            name = color.getName() + "_" + tier.id() + "_roost";
        }

        final DeferredBlock<RoostBlock> block = BLOCKS.register(name, () ->
                new RoostBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.OAK_PLANKS)
                        .strength(1.0f)
                        .noOcclusion()));

        // The item supplier calls block.get() lazily, so the block is resolved only when items are
        // registered, after blocks.
        ITEMS.register(name, () -> new BlockItem(block.get(), new Item.Properties()));
        VARIANTS.add(new RoostVariant(color, tier, block));
    }

    private ModRoosts() {
    }

    public static void register(IEventBus bus) {
        BLOCKS.register(bus);
        ITEMS.register(bus);
    }

    public static List<RoostVariant> variants() {
        return Collections.unmodifiableList(VARIANTS);
    }

    /**
     * Clears first so that a repeated call rebuilds the map rather than mixing in old entries.
     */
    public static void bakeLookup() {
        BY_BLOCK.clear();
        for (RoostVariant variant : VARIANTS) {
            BY_BLOCK.put(variant.block().get(), variant);
        }
    }

    public static RoostVariant getVariant(Block block) {
        return BY_BLOCK.get(block);
    }

    public static RoostVariant getVariant(String colorId, String tierId) {
        // These three aliases select the uncolored variants; for them the normal tier finds
        // nothing, since no uncolored normal roost is registered.
        final boolean plain = colorId.equalsIgnoreCase("plain")
                || colorId.equalsIgnoreCase("uncolored")
                || colorId.equalsIgnoreCase("material");

        for (RoostVariant variant : VARIANTS) {
            if (!variant.tier().id().equalsIgnoreCase(tierId)) {
                continue;
            }
            if (plain && variant.color() == null) {
                return variant;
            }
            if (!plain && variant.color() != null && variant.color().getName().equalsIgnoreCase(colorId)) {
                return variant;
            }
        }
        return null;
    }

    public static RoostVariant getStandaloneTier(String tierId) {
        for (RoostVariant variant : VARIANTS) {
            if (variant.color() == null && variant.tier().id().equalsIgnoreCase(tierId)) {
                return variant;
            }
        }
        return null;
    }
}

/*
 * Mod entry point: the constructor wires registration, the common config and every listener, and
 * the handlers then act on the variant list built by ModRoosts. Common setup bakes the
 * block-to-variant lookup, and the roost block entity type is extended to accept every variant
 * block. Commands go on the game event bus, and the roost creative tab receives the variants.
 */
package com.dortezo.roosttiers;

import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.config.ModConfig;
import net.neoforged.fml.event.lifecycle.FMLCommonSetupEvent;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.BlockEntityTypeAddBlocksEvent;
import net.neoforged.neoforge.event.BuildCreativeModeTabContentsEvent;
import net.neoforged.neoforge.event.RegisterCommandsEvent;
import net.tarantel.chickenroost.ModCreativeModeTabs;
import net.tarantel.chickenroost.block.blocks.RoostBlock;
import net.tarantel.chickenroost.block.tile.ModBlockEntities;

@Mod(RoostTiers.MOD_ID)
public final class RoostTiers {
    public static final String MOD_ID = "roosttiers";

    public RoostTiers(IEventBus modBus, ModContainer container) {
        ModRoosts.register(modBus);
        ModConditions.register(modBus);
        container.registerConfig(ModConfig.Type.COMMON, RoostTiersConfig.SPEC, "roosttiers-common.toml");
        modBus.addListener(this::commonSetup);
        modBus.addListener(this::addBlocksToRoostBlockEntity);
        modBus.addListener(this::addCreativeTabEntries);
        NeoForge.EVENT_BUS.addListener(this::registerCommands);
    }

    private void commonSetup(FMLCommonSetupEvent event) {
        // Queued onto the main thread after registration, so every deferred block can be resolved
        // by get().
        event.enqueueWork(ModRoosts::bakeLookup);
    }

    private void addBlocksToRoostBlockEntity(BlockEntityTypeAddBlocksEvent event) {
        final RoostBlock[] blocks = ModRoosts.variants().stream()
                .map(v -> v.block().get())
                .toArray(RoostBlock[]::new);
        // Adds every variant block to the valid blocks of the shared roost block entity type, so
        // placed tiered roosts can carry it.
        event.modify(ModBlockEntities.ROOST.get(), blocks);
    }

    private void registerCommands(RegisterCommandsEvent event) {
        RoostTiersCommands.register(event.getDispatcher());
    }

    private void addCreativeTabEntries(BuildCreativeModeTabContentsEvent event) {
        if (event.getTab() == ModCreativeModeTabs.TAB_CHICKEN_ROOST_TAB.get()) {
            for (RoostVariant variant : ModRoosts.variants()) {
                // With tiered crafting off, only normal-tier variants reach the tab; the others
                // stay registered but are not listed.
                if (!RoostTiersConfig.tieredCraftingEnabled() && variant.tier() != RoostTier.NORMAL) {
                    continue;
                }
                event.accept(variant.block().get());
            }
        }
    }
}

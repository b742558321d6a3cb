/*
 * Boots the mod once through the host start and checks it end to end: registered roost variants,
 * the config flag that gates the creative tab and recipes, variant lookups, the give command with
 * its limits and suggestions, tiered cycle speed and drops. The host and the config file under
 * target/game are shared, so a flag written by one test stays in force for later ones. The player
 * and output list are fresh for each test under JUnit's default lifecycle.
 */
package com.dortezo.roosttiers;

import static org.junit.jupiter.api.Assertions.*;

import com.google.gson.*;
import com.mojang.brigadier.exceptions.*;
import java.io.*;
import java.nio.file.*;
import java.util.*;
import net.minecraft.commands.*;
import net.minecraft.core.*;
import net.minecraft.core.component.*;
import net.minecraft.server.*;
import net.minecraft.server.level.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.*;
import net.neoforged.neoforge.common.conditions.*;
import net.neoforged.neoforge.event.*;
import net.tarantel.chickenroost.*;
import net.tarantel.chickenroost.block.tile.*;
import org.junit.jupiter.api.*;

/** The host start weaves RoostTile, so no signature here names it: JUnit would load it unwoven. */
class RoostTiersTest {
    /**
     * The static start creates the config file here, and tests that rewrite it leave their edit in
     * place.
     */
    private static final Path GAME_DIR = Path.of("target", "game");
    private static final BlockPos POS = new BlockPos(0, 64, 0);
    private final List<String> output = new ArrayList<>();
    private final ServerPlayer player = new ServerPlayer();
    private final ItemStack chicken = new ItemStack(new Item(new Item.Properties()));

    static {
        // Runs once, before any test body, so registration, config loading and command
        // registration are already done.
        Main.start(GAME_DIR);
    }

    @Test
    void registersEachRoostForLookupAndTheRoostBlockEntity() {
        // 135 is 16 dye colours times 8 tiers plus plain with the 7 tiers other than normal, the
        // same counts the completion test expects.
        assertEquals(135, ModRoosts.variants().size());
        for (RoostVariant variant : ModRoosts.variants()) {
            Block block = variant.block().get();
            assertSame(block, Registry.BLOCK.get("roosttiers:" + variant.registryName()));
            assertEquals("roosttiers:" + variant.registryName(), Registry.ITEM.getKey(block.asItem()));
            assertSame(variant, ModRoosts.getVariant(new RoostTile(POS, block.defaultBlockState()).getBlockState().getBlock()));
        }
        assertNull(Registry.BLOCK.get("roosttiers:normal_roost"));
        assertThrows(IllegalStateException.class, () -> new RoostTile(POS, Blocks.OAK_PLANKS.defaultBlockState()));
    }

    @Test
    void writesTheDefaultConfigAndReadsItsEdit() throws IOException {
        Path file = GAME_DIR.resolve("config/roosttiers-common.toml");
        // Files.delete throws if the file is absent, so this relies on the start having written
        // it.
        Files.delete(file);
        Main.loadConfigs(GAME_DIR);
        String written = Files.readString(file);
        assertTrue(written.startsWith("[crafting]\n\t#Controls whether tiered Roost recipes are loaded."));
        assertTrue(written.endsWith("enableTieredRoostCrafting = false\n"));
        // The edited file holds only the flag line, yet its value must win over the default.
        setTieredCrafting(true);
        assertTrue(RoostTiersConfig.tieredCraftingEnabled());
    }

    @Test
    void fillsTheChickenRoostTabAndKeepsRecipesByTheFlag() throws IOException {
        // Gson's lenient parser accepts the single quotes; the only condition is the mod's own, so
        // matching must follow the flag.
        JsonObject recipe = JsonParser.parseString("{'neoforge:conditions': [{'type': 'roosttiers:tiered_crafting_enabled'}]}").getAsJsonObject();
        for (boolean enabled : new boolean[] {false, true}) {
            setTieredCrafting(enabled);
            // With the flag off the tab gets only NORMAL-tier variants, and with it on it gets all
            // of them, in variant order.
            assertEquals(ModRoosts.variants().stream().filter(v -> enabled || v.tier() == RoostTier.NORMAL).map(v -> v.block().get().asItem()).toList(),
                    Main.MOD_BUS.post(new BuildCreativeModeTabContentsEvent(ModCreativeModeTabs.TAB_CHICKEN_ROOST_TAB.get())).entries);
            assertEquals(List.of(), Main.MOD_BUS.post(new BuildCreativeModeTabContentsEvent(new CreativeModeTab())).entries);
            assertEquals(enabled, ICondition.conditionsMatched(recipe));
        }
    }

    @Test
    void answersVariantQueries() {
        RoostVariant iron = ModRoosts.getStandaloneTier("IRON");
        // Lookups ignore case, and Uncolored and material both name the plain colour that
        // standalone tiers use.
        assertEquals(List.of(iron, iron, "plain", "red", true), List.of(ModRoosts.getVariant("Uncolored", "iron"), ModRoosts.getVariant("material", "Iron"),
                iron.colorId(), ModRoosts.getVariant("RED", "normal").colorId(), iron.isStandaloneTier() && !iron.isColored()));
        assertNull(ModRoosts.getVariant("plain", "normal"));
        assertNull(ModRoosts.getStandaloneTier("normal"));
        assertEquals(4.0, RoostTier.NETHERITE.speedMultiplier());
    }

    @Test
    void givesRoostsInFullStacks() throws CommandSyntaxException {
        // 100 comes back as one full stack of 64 and a rest of 36.
        run("roosttiers give red iron 100", 2);
        assertEquals(List.of("Gave 100 × roosttiers:red_iron_roost"), output);
        assertEquals(List.of("roosttiers:red_iron_roost 64", "roosttiers:red_iron_roost 36"),
                player.getInventory().items.subList(0, 2).stream().map(s -> Registry.ITEM.getKey(s.getItem()) + " " + s.getCount()).toList());
    }

    @Test
    void refusesUnknownVariantsBadCountsAndSources() throws CommandSyntaxException {
        run("roosttiers give plain normal", 2);
        assertEquals(List.of("Unknown Roost Tiers variant: plain normal"), output);
        assertThrows(CommandSyntaxException.class, () -> run("roosttiers give red iron 1025", 2));
        // Level 1 fails the command's requirement, so no branch matches.
        assertThrows(CommandSyntaxException.class, () -> run("roosttiers give red iron", 1));
        // A source without a player passes the level check but has nobody to give to.
        assertTrue(assertThrows(CommandSyntaxException.class, () -> Main.DISPATCHER.execute("roosttiers give red iron", new CommandSourceStack(null, 4, output::add)))
                .getMessage().contains("player"));
        assertTrue(player.getInventory().items.stream().allMatch(ItemStack::isEmpty));
    }

    @Test
    void completesColoursThenTiers() throws CommandSyntaxException {
        CommandSourceStack op = new CommandSourceStack(player, 2, output::add);
        List<String> colours = Main.DISPATCHER.getCompletionSuggestions("roosttiers give ", op);
        // 17 is plain plus the 16 dye colours, with plain first and then white.
        assertEquals(List.of(17, "plain", "white"), List.of(colours.size(), colours.get(0), colours.get(1)));
        assertEquals(List.of("copper", "iron", "gold", "diamond", "emerald", "obsidian", "netherite"), Main.DISPATCHER.getCompletionSuggestions("roosttiers give plain ", op));
        assertEquals(8, Main.DISPATCHER.getCompletionSuggestions("roosttiers give red ", op).size());
    }

    @Test
    void tieredRoostsCycleFaster() {
        RoostTile netherite = new RoostTile(POS, Registry.BLOCK.get("roosttiers:red_netherite_roost").defaultBlockState());
        RoostTile own = new RoostTile(POS, ModBlockEntities.ROOST_BLOCK.defaultBlockState());
        // hasRecipe also sets maxProgress, and List.of evaluates its arguments left to right, so
        // each maxProgress is read after its hasRecipe call.
        assertFalse(RoostTile.hasRecipe(netherite));
        netherite.itemHandler.setStackInSlot(0, chicken);
        own.itemHandler.setStackInSlot(0, chicken);
        // 150 divided by netherite's multiplier of 4.0 gives 37.5, which is expected as 38.
        assertEquals(List.of(true, 38, true, 150), List.of(RoostTile.hasRecipe(netherite), netherite.maxProgress, RoostTile.hasRecipe(own), own.maxProgress));
    }

    @Test
    void brokenTieredRoostDropsItselfWithItsInventory() {
        Level level = new Level();
        for (Block block : List.of(Registry.BLOCK.get("roosttiers:iron_roost"), ModBlockEntities.ROOST_BLOCK)) {
            RoostTile tile = new RoostTile(POS, block.defaultBlockState());
            tile.setLevel(level);
            tile.itemHandler.setStackInSlot(2, chicken);
            tile.drops();
        }
        // The tiered roost drops only its own item with the chicken inside, while the base roost
        // spills just the chicken, so two stacks land in all.
        assertEquals(List.of(level.drops.get(0), chicken), level.drops);
        assertEquals("roosttiers:iron_roost", Registry.ITEM.getKey(level.drops.get(0).getItem()));
        // Every slot is kept, empty ones included, in slot order.
        assertEquals(List.of(ItemStack.EMPTY, ItemStack.EMPTY, chicken), level.drops.get(0).get(DataComponents.CONTAINER).items());
    }

    private void run(String command, int permissionLevel) throws CommandSyntaxException {
        Main.DISPATCHER.execute(command, new CommandSourceStack(player, permissionLevel, output::add));
    }

    private static void setTieredCrafting(boolean enabled) throws IOException {
        Files.writeString(GAME_DIR.resolve("config/roosttiers-common.toml"), "[crafting]\nenableTieredRoostCrafting = " + enabled);
        Main.loadConfigs(GAME_DIR);
    }
}

/*
 * Defines /roosttiers give <color> <tier> [count] for sources at permission level 2. It resolves a
 * variant through ModRoosts and puts the requested number of roost items into the executing
 * player's inventory. Suggestions come from the precomputed id arrays, and tier suggestions narrow
 * to material tiers when plain is typed as the color.
 */
package com.dortezo.roosttiers;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.arguments.IntegerArgumentType;
import com.mojang.brigadier.arguments.StringArgumentType;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import java.util.Arrays;
import java.util.stream.Stream;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.commands.SharedSuggestionProvider;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.DyeColor;
import net.minecraft.world.item.ItemStack;

public final class RoostTiersCommands {
    /**
     * plain comes first, followed by the dye names; it is the only uncolored alias suggested,
     * though ModRoosts also accepts uncolored and material.
     */
    private static final String[] COLOR_IDS = Stream.concat(
                    Stream.of("plain"),
                    Arrays.stream(DyeColor.values()).map(DyeColor::getName))
            .toArray(String[]::new);

    private static final String[] TIER_IDS = Arrays.stream(RoostTier.values())
            .map(RoostTier::id)
            .toArray(String[]::new);

    /**
     * Excludes normal because no uncolored normal roost exists.
     */
    private static final String[] MATERIAL_TIER_IDS = Arrays.stream(RoostTier.values())
            .filter(tier -> tier != RoostTier.NORMAL)
            .map(RoostTier::id)
            .toArray(String[]::new);

    private RoostTiersCommands() {
    }

    public static void register(CommandDispatcher<CommandSourceStack> dispatcher) {
        dispatcher.register(Commands.literal("roosttiers")
                .requires(source -> source.hasPermission(2))
                .then(Commands.literal("give")
                        .then(Commands.argument("color", StringArgumentType.word())
                                .suggests((context, builder) -> SharedSuggestionProvider.suggest(COLOR_IDS, builder))
                                .then(Commands.argument("tier", StringArgumentType.word())
                                        .suggests((context, builder) -> {
                                            // Reads the color already typed; the comparison
                                            // ignores case, as the lookup does.
                                            final String color = StringArgumentType.getString(context, "color");
                                            return SharedSuggestionProvider.suggest(
                                                    color.equalsIgnoreCase("plain") ? MATERIAL_TIER_IDS : TIER_IDS,
                                                    builder);
                                        })
                                        .executes(context -> give(context, 1))
                                        .then(Commands.argument("count", IntegerArgumentType.integer(1, 1024))
                                                .executes(context -> give(context, IntegerArgumentType.getInteger(context, "count"))))))));
    }

    private static int give(CommandContext<CommandSourceStack> context, int count) throws CommandSyntaxException {
        final String colorId = StringArgumentType.getString(context, "color");
        final String tierId = StringArgumentType.getString(context, "tier");
        // Checked before the player is required, so an unknown variant reports failure even from a
        // console source.
        final RoostVariant variant = ModRoosts.getVariant(colorId, tierId);
        if (variant == null) {
            context.getSource().sendFailure(Component.literal("Unknown Roost Tiers variant: " + colorId + " " + tierId));
            return 0;
        }

        // Throws CommandSyntaxException when the source is not a player, which brigadier reports
        // as the command's error.
        final ServerPlayer player = context.getSource().getPlayerOrException();
        final int maxStack = variant.block().get().asItem().getDefaultMaxStackSize();
        int remaining = count;
        // Splits the count into stacks no larger than the item's default maximum: 150 with a
        // maximum of 64 gives 64, 64 and 22.
        while (remaining > 0) {
            final int amount = Math.min(remaining, maxStack);
            final ItemStack stack = new ItemStack(variant.block().get(), amount);
            player.getInventory().placeItemBackInInventory(stack);
            remaining -= amount;
        }

        context.getSource().sendSuccess(() -> Component.literal("Gave " + count + " × " + new ItemStack(variant.block().get()).getHoverName().getString()), false);
        // The return value is the number of items requested.
        return count;
    }
}

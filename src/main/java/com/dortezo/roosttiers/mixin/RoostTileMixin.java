/*
 * Mixin hooks into RoostTile that change how tiered roosts behave. After a successful recipe
 * check, the tile's cycle length is scaled by the block's tier factor. When the tile drops its
 * contents, a tiered roost drops itself as one item holding its inventory instead. Both hooks look
 * up the variant from the block and leave blocks without a variant alone.
 */
package com.dortezo.roosttiers.mixin;

import com.dortezo.roosttiers.ModRoosts;
import com.dortezo.roosttiers.RoostVariant;

import net.minecraft.core.NonNullList;
import net.minecraft.core.component.DataComponents;
import net.minecraft.world.Containers;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.component.ItemContainerContents;
import net.tarantel.chickenroost.block.tile.RoostTile;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(value = RoostTile.class, remap = false)
public abstract class RoostTileMixin {
    @Inject(method = "hasRecipe", at = @At("RETURN"))
    private static void roosttiers$applyTierSpeed(RoostTile entity, CallbackInfoReturnable<Boolean> callbackInfo) {
        // Injected at RETURN, so only a successful check rescales maxProgress; for example 100
        // ticks with factor 0.5 gives 50, and factor 0.333 gives ceil(33.3) = 34.
        if (!callbackInfo.getReturnValueZ()) {
            return;
        }

        RoostVariant variant = ModRoosts.getVariant(entity.getBlockState().getBlock());
        if (variant == null) {
            return;
        }

        // Scale the cycle length by the tier's factor, never below one tick
        entity.maxProgress = Math.max(1, (int) Math.ceil(entity.maxProgress * variant.tier().cycleFactor()));
    }

    @Inject(method = "drops", at = @At("HEAD"), cancellable = true)
    private void roosttiers$dropCorrectVariant(CallbackInfo callbackInfo) {
        RoostTile self = (RoostTile) (Object) this;
        RoostVariant variant = ModRoosts.getVariant(self.getBlockState().getBlock());
        // Without a level nothing can be spawned, so the default drop logic runs unchanged.
        if (variant == null || self.getLevel() == null) {
            return;
        }

        // Drop the tiered roost as a single item carrying its inventory instead of the default drops
        SimpleContainer inventory = new SimpleContainer(self.itemHandler.getSlots());
        NonNullList<ItemStack> items = inventory.getItems();
        // Slot order is kept so each stack lands at the same index in the stored contents.
        for (int i = 0; i < self.itemHandler.getSlots(); i++) {
            items.set(i, self.itemHandler.getStackInSlot(i));
        }

        ItemStack roostStack = new ItemStack(variant.block().get());
        roostStack.set(DataComponents.CONTAINER, ItemContainerContents.fromItems(items));

        SimpleContainer drop = new SimpleContainer(1);
        drop.setItem(0, roostStack);
        Containers.dropContents(self.getLevel(), self.getBlockPos(), drop);
        // Cancelling at HEAD skips the original drops, so the inventory is not spilled a second
        // time.
        callbackInfo.cancel();
    }
}

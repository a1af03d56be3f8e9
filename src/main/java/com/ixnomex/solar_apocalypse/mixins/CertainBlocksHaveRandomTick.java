/*
 * Hooks the start of class_2248's method_9542 so that it returns true for block states that match
 * one of the conditions below. Any other state falls through to the original method body.
 */
package com.ixnomex.solar_apocalypse.mixins;

import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2276;
import net.minecraft.class_2511;
import net.minecraft.class_2680;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_2248.class)
public abstract class CertainBlocksHaveRandomTick {
    @Inject(method = "method_9542", at = @At("HEAD"), cancellable = true)
    private void hookHasRandomTicks(class_2680 state, CallbackInfoReturnable<Boolean> cir) {
        // The four class_2246 fields are compared by identity, while class_2511 and class_2276 are
        // matched with instanceof, so their subclasses match too.
        if (state.method_26204() == class_2246.field_10460 ||
                state.method_26204() == class_2246.field_10566 ||
                state.method_26204() == class_2246.field_10194 ||
                state.method_26204() == class_2246.field_10253 ||
                state.method_26204() instanceof class_2511 ||
                state.method_26204() instanceof class_2276
        ) {
            // Setting a return value on this cancellable callback ends method_9542 at once with
            // true.
            cir.setReturnValue(true);
        }
    }
}

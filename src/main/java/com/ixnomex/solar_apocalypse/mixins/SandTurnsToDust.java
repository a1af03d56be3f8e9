/*
 * Mirrors the class_2261 mixin for class_2468, except that the replacement is the default state of
 * the block returned by SolarApocalypse.INSTANCE.getDUST(). It also makes method_9542 answer true.
 */
package com.ixnomex.solar_apocalypse.mixins;

import com.ixnomex.solar_apocalypse.SolarApocalypse;
import com.ixnomex.solar_apocalypse.WorldDayCalculation;

import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2468;
import net.minecraft.class_2680;
import net.minecraft.class_3218;
import net.minecraft.class_4970;
import net.minecraft.class_5819;

import org.spongepowered.asm.mixin.Mixin;

@Mixin(class_2468.class)
public abstract class SandTurnsToDust extends class_2248 {
    public SandTurnsToDust(class_4970.class_2251 settings) {
        super(settings);
    }

    @Override
    public void method_9514(class_2680 state, class_3218 world, class_2338 pos, class_5819 random) {
        // The inherited behaviour happens before the block may be swapped.
        super.method_9514(state, world, pos, random);
        class_2338 posAbove = pos.method_10093(class_2350.field_11036);
        // getDUST() is called only after all four checks pass.
        if (WorldDayCalculation.isOldEnough(world, SolarApocalypse.INSTANCE.getConfig().getBlocksAndWaterAreAffectedByDaylightDay()) && !world.method_23886() && !world.method_8419() && world.method_8311(posAbove)) world.method_8501(pos, SolarApocalypse.INSTANCE.getDUST().method_9564());
    }

    /**
     * Answers true for every state without looking at it.
     */
    public boolean method_9542(class_2680 state) {
        return true;
    }
}

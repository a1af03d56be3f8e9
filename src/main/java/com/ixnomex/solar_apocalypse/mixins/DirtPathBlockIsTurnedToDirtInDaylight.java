/*
 * Gives class_2369 a method_9514 that runs class_2248's version only when the world day,
 * world-state and above-block checks all pass. When any check fails, the call does nothing.
 */
package com.ixnomex.solar_apocalypse.mixins;

import com.ixnomex.solar_apocalypse.SolarApocalypse;
import com.ixnomex.solar_apocalypse.WorldDayCalculation;

import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2369;
import net.minecraft.class_2680;
import net.minecraft.class_3218;
import net.minecraft.class_4970;
import net.minecraft.class_5819;

import org.spongepowered.asm.mixin.Mixin;

@Mixin(class_2369.class)
public abstract class DirtPathBlockIsTurnedToDirtInDaylight extends class_2248 {
    public DirtPathBlockIsTurnedToDirtInDaylight(class_4970.class_2251 settings) {
        super(settings);
    }

    @Override
    public void method_9514(class_2680 state, class_3218 world, class_2338 pos, class_5819 random) {
        // The position one step from pos in direction class_2350.field_11036 is the one
        // method_8311 tests.
        class_2338 posAbove = pos.method_10093(class_2350.field_11036);
        // The checks short-circuit from left to right, so method_8311 is only reached once both
        // world calls have returned false.
        if (WorldDayCalculation.isOldEnough(world, SolarApocalypse.INSTANCE.getConfig().getBlocksAndWaterAreAffectedByDaylightDay()) && !world.method_23886() && !world.method_8419() && world.method_8311(posAbove)) {
            super.method_9514(state, world, pos, random);
        }
    }
}

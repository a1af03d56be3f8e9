/*
 * Steps a 0-to-1 transition value by one step per call, so a full crossing takes about time*20
 * calls. The extension form rises while transitionConditions holds and falls otherwise, while the
 * plain form only rises.
 */
package com.ixnomex.solar_apocalypse.mixin_logic

import com.ixnomex.solar_apocalypse.SolarApocalypse
import com.ixnomex.solar_apocalypse.WorldDayCalculation
import net.fabricmc.api.EnvType
import net.fabricmc.api.Environment
import net.minecraft.class_746
import kotlin.math.ceil

@Environment(EnvType.CLIENT)
object TransitionsLogic {
    fun class_746.hookTick(value: Float, time: Double, day: Double): Float {
        // Example: a time of 2.5 gives 50 steps of 0.02 each.
        val totalTicks = ceil(time * 20).toInt()
        val should = transitionConditions(day)
        // A zero or negative time jumps straight to the end value.
        if (totalTicks <= 0) return if (should) 1F else 0F
        return if (should) (value + 1F / totalTicks).coerceIn(0F, 1F) else (value - 1F / totalTicks).coerceIn(0F, 1F)
    }

    /**
     * True only when the world is old enough for day and every other check passes, so any single
     * failure sends the value back toward 0.
     */
    fun class_746.transitionConditions(day: Double): Boolean =
            WorldDayCalculation.isOldEnough(method_37908(), day)
                    && method_5805()
                    && !method_37908().method_23886()
                    && !method_7337()
                    && !method_7325()
                    && !method_37908().method_8419()
                    && (method_37908().method_8311(method_24515()) || SolarApocalypse.shouldHeatLayerDamage(this, method_37908()))
                    && !method_6059(SolarApocalypse.sunscreen)

    fun hookTick(value: Float, time: Double): Float {
        val totalTicks = ceil(time * 20).toInt()
        if (totalTicks <= 0) return 1F
        return (value + 1F / totalTicks).coerceIn(0F, 1F)
    }
}

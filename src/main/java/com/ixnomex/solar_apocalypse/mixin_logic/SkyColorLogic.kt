/*
 * Picks a sky color override based on the world's age, or passes the given color through
 * unchanged.
 */
package com.ixnomex.solar_apocalypse.mixin_logic

import com.ixnomex.solar_apocalypse.SolarApocalypse
import com.ixnomex.solar_apocalypse.WorldDayCalculation
import net.minecraft.class_310

object SkyColorLogic {
    fun getSkyColor(skyColor: Int): Int {
        val world = class_310.method_1551().field_1687 ?: return skyColor
        // The first enabled heat layer in list order whose day has been reached wins, ahead of
        // both phase settings.
        for (heatLayer in SolarApocalypse.heatLayers) if (heatLayer.enableCustomSkyColor && WorldDayCalculation.isOldEnough(world, heatLayer.day)) return heatLayer.skyColor
        // Phase two is tried before phase one, so its color wins once both days are reached.
        return if (SolarApocalypse.config.enablePhaseTwoCustomSkyColor && WorldDayCalculation.isOldEnough(world, SolarApocalypse.config.phaseTwoDay)) SolarApocalypse.config.phaseTwoSkyColor else if (SolarApocalypse.config.enablePhaseOneCustomSkyColor && WorldDayCalculation.isOldEnough(world, SolarApocalypse.config.phaseOneDay)) SolarApocalypse.config.phaseOneSkyColor else skyColor
    }
}

package com.ixnomex.solar_apocalypse

// From its day on, the heat reaches a player above height under any cover
class HeatLayer(val day: Double, val height: Int, val enableCustomSkyColor: Boolean, val skyColor: Int)

/**
 * Days are 24000-tick game days, so 6.0 starts at tick 144000; colours are 0xRRGGBB.
 */
class SolarApocalypseConfig(
    val blocksAndWaterAreAffectedByDaylightDay: Double = 6.0,
    val phaseOneDay: Double = 3.0,
    val phaseTwoDay: Double = 6.0,
    val enablePhaseOneCustomSkyColor: Boolean = true,
    val phaseOneSkyColor: Int = 0xE0A060,
    val enablePhaseTwoCustomSkyColor: Boolean = true,
    val phaseTwoSkyColor: Int = 0xE06030,
    // Checked in list order, so the latest day comes first
    val heatLayers: List<HeatLayer> = listOf(HeatLayer(12.0, 40, true, 0xA01000), HeatLayer(9.0, 80, true, 0xC03010)),
)

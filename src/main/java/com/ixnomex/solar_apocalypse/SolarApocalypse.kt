/*
 * Registers DUST and sunscreen under the mod id when Fabric starts the mod, and tells whether any
 * configured heat layer has reached a player.
 */
package com.ixnomex.solar_apocalypse

import net.fabricmc.api.ModInitializer
import net.minecraft.class_1291
import net.minecraft.class_1937
import net.minecraft.class_2248
import net.minecraft.class_2378
import net.minecraft.class_2960
import net.minecraft.class_4970
import net.minecraft.class_746
import net.minecraft.class_7923

object SolarApocalypse : ModInitializer {
    const val MOD_ID = "solar_apocalypse"

    val config = SolarApocalypseConfig()
    val heatLayers get() = config.heatLayers
    val DUST = class_2248(class_4970.class_2251())
    val sunscreen = class_1291()

    /**
     * The height test is strict: with the default layers on day 10 only the day-9 layer has begun,
     * so a player at y 81 is hit and one at y 80 is not.
     */
    fun shouldHeatLayerDamage(player: class_746, world: class_1937): Boolean =
            heatLayers.any { WorldDayCalculation.isOldEnough(world, it.day) && player.method_24515().method_10264() > it.height }

    override fun onInitialize() {
        class_2378.method_10230(class_7923.field_41175, class_2960.method_60655(MOD_ID, "dust"), DUST)
        class_2378.method_10230(class_7923.field_41174, class_2960.method_60655(MOD_ID, "sunscreen"), sunscreen)
    }
}

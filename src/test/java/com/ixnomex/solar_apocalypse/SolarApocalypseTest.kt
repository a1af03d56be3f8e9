/*
 * Checks the mod against the stub game using the day thresholds of the live config, so the tests
 * follow any change to the defaults. server and client build worlds at noon of a given day. client
 * also installs its world as the global client world, which getSkyColor reads, as the null case in
 * the sky test shows. Block changes go through Example's tick and hasRandomTicks, and fade steps
 * go through TransitionsLogic.hookTick with the daylight day as the threshold.
 */
package com.ixnomex.solar_apocalypse

import com.ixnomex.solar_apocalypse.Example.*
import com.ixnomex.solar_apocalypse.mixin_logic.SkyColorLogic.getSkyColor
import com.ixnomex.solar_apocalypse.mixin_logic.TransitionsLogic
import com.ixnomex.solar_apocalypse.mixin_logic.TransitionsLogic.hookTick
import net.minecraft.*
import org.junit.jupiter.api.Assertions.*
import org.junit.jupiter.api.Test

class SolarApocalypseTest {
    private val config = SolarApocalypse.config
    /**
     * This is 6.0 with the defaults.
     */
    private val day = config.blocksAndWaterAreAffectedByDaylightDay
    private val dirt = class_2246.field_10566

    private fun server(day: Double) = class_3218().apply { timeOfDay = noon(day) }
    /**
     * The global is process-wide, so the last client built stays set across tests; the sky test
     * clears it first.
     */
    private fun client(day: Double) = class_638().apply { timeOfDay = noon(day); class_310.method_1551().field_1687 = this }
    private fun fade(player: class_746, value: Float = 0F, time: Double = 2.5) = with(TransitionsLogic) { player.hookTick(value, time, day) }

    @Test
    fun startRegistersDustAndSunscreen() {
        SolarApocalypse.onInitialize()
        assertSame(SolarApocalypse.DUST, class_7923.field_41175.method_10223(class_2960("solar_apocalypse", "dust")))
        assertSame(SolarApocalypse.sunscreen, class_7923.field_41174.method_10223(class_2960("solar_apocalypse", "sunscreen")))
    }

    @Test
    fun sandTurnsToDustFromTheConfiguredDay() {
        // Noon of day 5 is 126000 ticks, or 5.25 days, which is below the configured 6. Noon of
        // day 6 is 6.25 days.
        assertSame(SAND, tick(server(day - 1), SAND))
        assertSame(SolarApocalypse.DUST, tick(server(day), SAND))
        // The stub's method_9542 returns false, so true here comes from SandTurnsToDust.
        assertTrue(SAND.method_9542(SAND.method_9564()))
    }

    @Test
    fun plantIsDestroyed() = assertSame(class_2246.field_10124, tick(server(day), PLANT))

    @Test
    fun dirtPathTurnsToDirtOnlyWhenTheChecksPass() {
        assertSame(dirt, tick(server(day), DIRT_PATH))
        assertSame(DIRT_PATH, tick(server(day - 1), DIRT_PATH))
    }

    @Test
    fun nightRainOrABlockAboveStopsTheChange() {
        // Adding 12000 to 150000 gives 18000 within the day, which is inside the stub's night
        // range of 13000..22999.
        val night = server(day).apply { timeOfDay += 12000 }
        val rain = server(day).apply { raining = true }
        // A non-air block at y 70, in POS's column and above y 64, makes the stub's method_8311
        // false for POS.
        val covered = server(day).apply { method_8501(class_2338(0, 70, 0), dirt.method_9564()) }
        for (world in listOf(night, rain, covered)) assertSame(SAND, tick(world, SAND))
    }

    @Test
    fun namedBlocksAndKindsHaveRandomTicks() {
        // Fresh class_2511 and class_2276 instances are tried alongside the named ones, so the
        // hook has to match those two by kind, not by identity.
        for (block in listOf(class_2246.field_10460, dirt, class_2246.field_10194, class_2246.field_10253, class_2511(SETTINGS), class_2276(SETTINGS)))
            assertTrue(hasRandomTicks(block))
        assertFalse(hasRandomTicks(class_2246.field_10124))
        assertTrue(hasRandomTicks(SAND))
    }

    @Test
    fun skyTakesTheColourOfEachPhaseAndHeatLayer() {
        // With no client world, getSkyColor returns its argument unchanged. A base of 1 differs
        // from every configured colour.
        class_310.method_1551().field_1687 = null
        assertEquals(1, getSkyColor(1))
        val layer = config.heatLayers[0]
        // The days rise in order on one global world. heatLayers[0] is the latest layer, day 12 in
        // the defaults, so its colour must win over both phase colours.
        for ((day, colour) in listOf(0.0 to 1, config.phaseOneDay to config.phaseOneSkyColor, config.phaseTwoDay to config.phaseTwoSkyColor, layer.day to layer.skyColor)) {
            client(day)
            assertEquals(colour, getSkyColor(1))
        }
    }

    @Test
    fun fadeStepsWithTheSun() = assertEquals(0.02F, fade(class_746(client(day), POS)))

    @Test
    fun fadeStepsBackWhenAConditionFails() {
        // Each lambda breaks one condition on a fresh player. Starting from 0.5, the value steps
        // down by 0.02 to 0.48.
        for (fail in listOf<class_746.() -> Unit>({ effects += SolarApocalypse.sunscreen }, { creative = true }, { spectator = true }, { alive = false }))
            assertEquals(0.48F, fade(class_746(client(day), POS).apply(fail), 0.5F), 1e-6F)
    }

    @Test
    fun heatLayerReachesACoveredPlayerAboveIt() {
        // With the defaults this is the day-9 layer at height 80.
        val layer = config.heatLayers.last()
        val world = client(layer.day).apply { method_8501(class_2338(0, 200, 0), dirt.method_9564()) }
        // The block at y 200 covers both players. At exactly the layer's height nothing happens,
        // while one block higher the fade rises, matching the strict test in
        // shouldHeatLayerDamage.
        assertEquals(0F, fade(class_746(world, class_2338(0, layer.height, 0))))
        assertEquals(0.02F, fade(class_746(world, class_2338(0, layer.height + 1, 0))))
    }

    @Test
    fun zeroFadeTimeJumpsAndTheRampOnlyRises() {
        assertEquals(1F, fade(class_746(client(day), POS), time = 0.0))
        // The Float receiver form needs no player: from 0.5 with time 2.5 it rises to 0.52.
        assertEquals(0.52F, TransitionsLogic.hookTick(0.5F, 2.5), 1e-6F)
        assertEquals(1F, TransitionsLogic.hookTick(0F, 0.0))
    }
}

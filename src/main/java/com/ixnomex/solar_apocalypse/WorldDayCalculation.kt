package com.ixnomex.solar_apocalypse

import net.minecraft.class_1937

/**
 * Day 6.0 holds from tick 144000 on; tick 143999 gives false.
 */
object WorldDayCalculation {
    // A day is 24000 ticks of the world's time of day
    @JvmStatic
    fun isOldEnough(world: class_1937, day: Double): Boolean = world.method_8532() / 24000.0 >= day
}

/*
 * Runs the mod's logic on the stub world at noon of the day given as the first argument. It ticks
 * each merged block at POS and prints what the block became, then prints which blocks claim random
 * ticks, the client's sky colour and one fade step for a player. The tests reuse SETTINGS, SAND,
 * PLANT, DIRT_PATH, POS, noon, tick and hasRandomTicks, so a change here changes what they check.
 */
package com.ixnomex.solar_apocalypse;

import com.ixnomex.solar_apocalypse.mixin_logic.SkyColorLogic;
import com.ixnomex.solar_apocalypse.mixin_logic.TransitionsLogic;
import com.ixnomex.solar_apocalypse.mixins.CertainBlocksHaveRandomTick;
import com.ixnomex.solar_apocalypse.mixins.DirtPathBlockIsTurnedToDirtInDaylight;
import com.ixnomex.solar_apocalypse.mixins.PlantBlocksAreDestroyedInDaylight;
import com.ixnomex.solar_apocalypse.mixins.SandTurnsToDust;
import java.lang.reflect.Method;
import java.util.Map;
import net.minecraft.*;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/** Plays the game's part for one day: each mixin stands as the block that Mixin merges it into. */
public class Example {
    static final class_4970.class_2251 SETTINGS = new class_4970.class_2251();
    static final class_2248 SAND = new SandTurnsToDust(SETTINGS) {};
    static final class_2248 PLANT = new PlantBlocksAreDestroyedInDaylight(SETTINGS) {};
    static final class_2248 DIRT_PATH = new DirtPathBlockIsTurnedToDirtInDaylight(SETTINGS) {
        // class_2369's own scheduled tick, kept by the merged class
        @Override
        public void method_9588(class_2680 state, class_3218 world, class_2338 pos, class_5819 random) {
            // A separate class_2369 instance supplies the tick; in the stub that tick writes
            // field_10566 at pos.
            new class_2369(SETTINGS).method_9588(state, world, pos, random);
        }
    };
    static final class_2338 POS = new class_2338(0, 64, 0);

    /**
     * Day 6.0 gives 6 × 24000 + 6000 = 150000 ticks. The cast truncates, so day 6.00001 also gives
     * 150000.
     */
    static long noon(double day) {
        return (long) (day * 24000) + 6000;
    }

    // Returns what stands at POS after a random tick of block there
    static class_2248 tick(class_3218 world, class_2248 block) {
        // The block is placed first so that its tick finds itself at POS. Reading back afterwards
        // gives whatever the tick wrote, or the same block if the tick wrote nothing.
        world.method_8501(POS, block.method_9564());
        block.method_9514(block.method_9564(), world, POS, new class_5819());
        return world.method_8320(POS).method_26204();
    }

    // method_9542 with CertainBlocksHaveRandomTick's injector at its head
    static boolean hasRandomTicks(class_2248 block) throws ReflectiveOperationException {
        // The callback starts with true, and the hook decides by cancelling. If it cancels, its
        // value wins; otherwise the block's own method_9542 answers.
        CallbackInfoReturnable<Boolean> cir = new CallbackInfoReturnable<>("method_9542", true);
        Method hook = CertainBlocksHaveRandomTick.class.getDeclaredMethod("hookHasRandomTicks", class_2680.class, CallbackInfoReturnable.class);
        // setAccessible lets the hook be called whatever its visibility.
        hook.setAccessible(true);
        // The hook sees the block only through its default state, so an empty anonymous instance
        // serves as the receiver.
        hook.invoke(new CertainBlocksHaveRandomTick() {}, block.method_9564(), cir);
        return cir.isCancelled() ? cir.getReturnValue() : block.method_9542(block.method_9564());
    }

    public static void main(String[] args) throws ReflectiveOperationException {
        // A missing argument throws ArrayIndexOutOfBoundsException, and a non-number throws
        // NumberFormatException.
        double day = Double.parseDouble(args[0]);
        SolarApocalypse.INSTANCE.onInitialize();
        Map<class_2248, String> names = Map.of(SAND, "sand", PLANT, "plant", DIRT_PATH, "dirt path",
                SolarApocalypse.INSTANCE.getDUST(), "dust", class_2246.field_10124, "air", class_2246.field_10566, "dirt");

        class_3218 world = new class_3218();
        world.setTimeOfDay(noon(day));
        for (class_2248 block : new class_2248[] {SAND, PLANT, DIRT_PATH}) {
            System.out.println(names.get(block) + " -> " + names.get(tick(world, block)));
        }
        System.out.println("random ticks: dirt " + hasRandomTicks(class_2246.field_10566) + ", air " + hasRandomTicks(class_2246.field_10124));

        class_638 client = new class_638();
        client.setTimeOfDay(noon(day));
        // getSkyColor reads the client world from this global, so the world must be set here
        // before the call.
        class_310.method_1551().field_1687 = client;
        System.out.printf("sky colour: %06x%n", SkyColorLogic.INSTANCE.getSkyColor(0x78A7FF));
        class_746 player = new class_746(client, POS);
        // The tests expect a time of 2.5 to move the value 0.02 per call, and a time of 0 to jump
        // straight to 1.
        System.out.println("fade: " + TransitionsLogic.INSTANCE.hookTick(player, 0F, 2.5,
                SolarApocalypse.INSTANCE.getConfig().getBlocksAndWaterAreAffectedByDaylightDay()));
    }
}

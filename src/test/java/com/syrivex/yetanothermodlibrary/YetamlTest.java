/*
 * Boots DevServer once with seed 12345 and tests the mod through it: the place command, placement
 * modifiers decoded from JSON, pack finders, seed tracking and scaledSpan. Results sampled at
 * sixteen x positions are joined into strings so that whole rows compare at once.
 */
package com.syrivex.yetanothermodlibrary;

import com.google.gson.JsonParser;
import com.syrivex.yetanothermodlibrary.api.PackFinderHelper;
import com.syrivex.yetanothermodlibrary.api.world.YetamlWorldHelper;
import com.syrivex.yetanothermodlibrary.api.world.YetamlWorldUtils;
import com.syrivex.yetanothermodlibrary.example.DevServer;

import java.util.ArrayList;
import java.util.List;
import java.util.function.IntFunction;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.packs.PackType;
import net.minecraft.server.packs.repository.Pack;
import net.minecraft.world.level.biome.Climate;
import net.minecraft.world.level.levelgen.placement.PlacementModifier;
import net.neoforged.fml.loading.FMLEnvironment;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.AddPackFindersEvent;
import net.neoforged.neoforge.event.level.LevelEvent;
import org.junit.jupiter.api.Assertions;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class YetamlTest extends Assertions {

    static CommandSourceStack console;

    @BeforeAll
    static void start() throws Exception {
        console = DevServer.start(12345);
    }

    /**
     * Samples x = 0, 16, ..., 240, giving sixteen concatenated values.
     */
    static String row(IntFunction<Object> at) {
        String row = "";
        for (int x = 0; x < 256; x += 16) {
            row += at.apply(x);
        }
        return row;
    }

    /**
     * The argument starts with a modifier name and closes its own quote, so density_threshold',...
     * completes {type:'yetaml:density_threshold',...}; each character is how many copies of the
     * single position at x, 64, 0 the modifier keeps, with a null context and random.
     */
    static String kept(String json) {
        var modifier = PlacementModifier.CODEC.decode(JsonParser.parseString("{type:'yetaml:" + json + "}"));
        return row(x -> modifier.getPositions(null, null, new BlockPos(x, 64, 0)).count());
    }

    static int place(String command) {
        return DevServer.DISPATCHER.execute("yetaml place yetaml:" + command, console);
    }

    @Test
    void devCommand() {
        // Exactly two distinct characters means the noise feature was placed at some x and refused
        // at others.
        assertEquals(2, row(x -> place("noise_threshold " + x + " 64 0")).chars().distinct().count());
        assertEquals(0, place("absent 0 64 0"));
        // A permission 0 source fails the level 2 requirement, so no command matches.
        assertThrows(IllegalArgumentException.class, () -> DevServer.DISPATCHER.execute("yetaml place a 0 0 0", new CommandSourceStack(null, 0)));
    }

    @Test
    void placementModifiers() {
        String source = "noise:{firstOctave:-4,amplitudes:[1]}";
        String noise = "noise_threshold'," + source + ",min_threshold:0,max_threshold:1";
        // Leaving out seed must act like passing the current world seed.
        assertEquals(kept(noise + ",seed:" + YetamlWorldHelper.getCurrentWorldSeed()), kept(noise));
        assertNotEquals(kept(noise + ",seed:3"), kept(noise));
        String combined = "combined_noise_threshold',min_threshold:0,max_threshold:2,sources:[{" + source + "},{" + source + ",seed:3}]";
        assertNotEquals(kept(combined), kept(combined + ",operation:'add'"));
        String density = "density_threshold',density_function:0.5,min_threshold:0";
        // A constant density of 0.5 lies inside 0..1, so all sixteen positions are kept, but it
        // exceeds 0.4, so none are.
        assertEquals("1".repeat(16) + "0".repeat(16), kept(density + ",max_threshold:1") + kept(density + ",max_threshold:0.4"));
        assertEquals("No key max_threshold", assertThrows(RuntimeException.class, () -> kept(density)).getMessage());
    }

    @Test
    void packFinders() {
        var packs = new ArrayList<Pack>();
        var event = new AddPackFindersEvent(PackType.SERVER_DATA, packs::add);
        Yetanothermodlibrary.onAddPackFinders(event);
        // The flag is static, so it is reset before the remaining calls.
        FMLEnvironment.production = true;
        Yetanothermodlibrary.onAddPackFinders(event);
        FMLEnvironment.production = false;
        for (String mod : List.of("absent", "yetaml")) {
            PackFinderHelper.addConditionalPackFinder(event, mod.equals("yetaml"), "yetaml", "dev", PackType.SERVER_DATA, null, null, true, null);
            PackFinderHelper.addPackFinderIfModLoaded(event, mod, "yetaml", "dev", PackType.SERVER_DATA, null, null, true, null);
        }
        var dev = packs.get(0);
        // Two onAddPackFinders calls and six helper calls must yield exactly three packs, the
        // first being the dev data pack.
        assertEquals("[3, mod/yetaml:dev, Y.A.M.L dev datapack, BUILT_IN, true, TOP]",
                List.of(packs.size(), dev.id(), dev.title().getString(), dev.source(), dev.alwaysActive(), dev.position()).toString());
    }

    @Test
    void overworldSeed() {
        // A level with a different dimension key and seed 8 must not replace the overworld seed
        // recorded during start.
        NeoForge.EVENT_BUS.post(new LevelEvent.Load(new ServerLevel(new ResourceKey<>(), 8, null)));
        assertEquals(12345, YetamlWorldHelper.getCurrentWorldSeed());
    }

    @Test
    void scaledSpan() {
        assertEquals(Climate.Parameter.span(0, 1), YetamlWorldUtils.scaledSpan(0.5f, -0.25f, 0.25f, 2));
    }
}

/*
 * Boots a headless development server: it constructs the mod on a private event bus, posts
 * registration and pack-finder events to it, loads the placed features from each found data pack
 * into a new overworld's registry, then posts the level load and command registration on the
 * global NeoForge bus. main turns each line of standard input into a command run against that
 * level.
 */
package com.syrivex.yetanothermodlibrary.example;

import com.google.gson.JsonParser;
import com.mojang.brigadier.CommandDispatcher;
import com.syrivex.yetanothermodlibrary.Config;
import com.syrivex.yetanothermodlibrary.Yetanothermodlibrary;
import com.syrivex.yetanothermodlibrary.api.world.YetamlWorldHelper;

import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Scanner;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.RegistryAccess;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.packs.PackType;
import net.minecraft.server.packs.repository.Pack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.levelgen.placement.PlacedFeature;
import net.neoforged.bus.api.BusBuilder;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.AddPackFindersEvent;
import net.neoforged.neoforge.event.RegisterCommandsEvent;
import net.neoforged.neoforge.event.level.LevelEvent;
import net.neoforged.neoforge.registries.RegisterEvent;

public class DevServer {

    /**
     * Shared with the tests; it holds commands only after start has posted RegisterCommandsEvent.
     */
    public static final CommandDispatcher<CommandSourceStack> DISPATCHER = new CommandDispatcher<>();

    public static CommandSourceStack start(long seed) throws Exception {
        var modEventBus = BusBuilder.builder().build();
        new Yetanothermodlibrary(modEventBus);
        modEventBus.register(Yetanothermodlibrary.class);
        modEventBus.register(Config.class);
        // Registered before the level load at the end of start, so it receives that event.
        NeoForge.EVENT_BUS.register(YetamlWorldHelper.class);
        modEventBus.post(new RegisterEvent());
        var packs = new ArrayList<Pack>();
        modEventBus.post(new AddPackFindersEvent(PackType.SERVER_DATA, packs::add));
        var overworld = new ServerLevel(Level.OVERWORLD, seed, new RegistryAccess());
        var features = overworld.registryAccess().registryOrThrow(Registries.PLACED_FEATURE);
        // Group 1 is the namespace folder and group 2 the file name, so
        // .../data/yetaml/worldgen/placed_feature/noise_threshold.json becomes
        // yetaml:noise_threshold; files in subfolders of placed_feature do not match.
        String placed = ".*/data/([^/]+)/worldgen/placed_feature/([^/]+)\\.json";
        for (var pack : packs) {
            System.out.println("Pack " + pack.id() + ": " + pack.title().getString());
            for (var file : Files.walk(pack.folder()).filter(f -> f.toString().matches(placed)).toList()) {
                features.put(ResourceLocation.parse(file.toString().replaceAll(placed, "$1:$2")), PlacedFeature.DIRECT_CODEC.decode(JsonParser.parseString(Files.readString(file))));
            }
        }
        NeoForge.EVENT_BUS.post(new LevelEvent.Load(overworld));
        NeoForge.EVENT_BUS.post(new RegisterCommandsEvent(DISPATCHER));
        // Permission level 4 passes the level 2 check on the yetaml command.
        return new CommandSourceStack(overworld, 4);
    }

    public static void main(String[] args) throws Exception {
        var console = start(args.length > 0 ? Long.parseLong(args[0]) : 0);
        for (var input = new Scanner(System.in); input.hasNextLine(); ) {
            try {
                // One leading slash is dropped so chat-style input works; a failing command prints
                // its message and the loop reads the next line.
                DISPATCHER.execute(input.nextLine().replaceFirst("^/", ""), console);
            } catch (RuntimeException e) {
                System.out.println(e.getMessage());
            }
        }
    }
}

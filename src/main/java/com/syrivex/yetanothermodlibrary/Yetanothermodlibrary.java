/*
 * Mod entry point that wires the library into the loader. The constructor binds the placement
 * modifier register to the mod event bus and, outside production, adds a command listener to the
 * game event bus. A static subscriber adds a development data pack when pack finders are gathered.
 */
package com.syrivex.yetanothermodlibrary;

import com.syrivex.yetanothermodlibrary.api.PackFinderHelper;
import com.syrivex.yetanothermodlibrary.command.ConditionallyPlaceFeatureCommand;
import com.syrivex.yetanothermodlibrary.registry.ApiPlacementModifiers;

import net.minecraft.server.packs.PackType;
import net.minecraft.server.packs.repository.Pack;
import net.minecraft.server.packs.repository.PackSource;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.loading.FMLEnvironment;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.AddPackFindersEvent;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@Mod(Yetanothermodlibrary.MOD_ID)
@EventBusSubscriber
public class Yetanothermodlibrary
{
    /**
     * Namespace for every registry entry and for the dev pack id, so changing it renames all of
     * them.
     */
    public static final String MOD_ID = "yetaml";
    public static final Logger LOGGER = LoggerFactory.getLogger(Yetanothermodlibrary.class);

    public Yetanothermodlibrary(IEventBus modEventBus)
    {
        ApiPlacementModifiers.PLACEMENT_MODIFIERS.register(modEventBus);

        // FMLEnvironment.production is false in development runs, so the command listener is only
        // added there.
        if(!FMLEnvironment.production)
        {
            NeoForge.EVENT_BUS.addListener(ConditionallyPlaceFeatureCommand::onRegisterCommands);
        }
    }

    @SubscribeEvent
    public static void onAddPackFinders(AddPackFindersEvent event) {
        // Adds the yetaml:dev server data pack, always active and placed on top; addDevPackFinder
        // skips it in production.
        PackFinderHelper.addDevPackFinder(event, MOD_ID, "dev", PackType.SERVER_DATA, "Y.A.M.L dev datapack", PackSource.BUILT_IN, true, Pack.Position.TOP);
    }

}

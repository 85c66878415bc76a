/*
 * Static helpers that add a pack finder to an AddPackFindersEvent only when a gate holds: a
 * caller-supplied flag, another mod being loaded, or a non-production environment. Each builds the
 * pack id from the mod id and path, wraps the display name in a chat component, and passes the
 * other arguments to the event unchanged.
 */
package com.syrivex.yetanothermodlibrary.api;

import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.packs.PackType;
import net.minecraft.server.packs.repository.Pack;
import net.minecraft.server.packs.repository.PackSource;
import net.neoforged.fml.ModList;
import net.neoforged.fml.loading.FMLEnvironment;
import net.neoforged.neoforge.event.AddPackFindersEvent;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class PackFinderHelper {

    public static final Logger LOGGER = LoggerFactory.getLogger(PackFinderHelper.class);

    /**
     * Holds only static methods, so it is not meant to be instantiated.
     */
    private PackFinderHelper() {}

    public static void addConditionalPackFinder(
            AddPackFindersEvent event, boolean condition,
            String modId, String packLocation, PackType packType,
            String packNameDisplay, PackSource packSource, boolean alwaysActive, Pack.Position packPosition
    ) {

        // When condition is false the event is left untouched; e.g. modId yetaml and packLocation
        // dev give the id yetaml:dev.
        if (condition) {
            event.addPackFinders(
                    ResourceLocation.fromNamespaceAndPath(modId, packLocation), packType,
                    Component.nullToEmpty(packNameDisplay), packSource, alwaysActive, packPosition
            );
        }

    }

    public static void addPackFinderIfModLoaded(
            AddPackFindersEvent event, String conditionalModId,
            String modId, String packLocation, PackType packType,
            String packNameDisplay, PackSource packSource, boolean alwaysActive, Pack.Position packPosition
    ) {

        // The loaded mod list is queried when the event fires, so conditionalModId must be the
        // other mod's exact id.
        if (ModList.get().isLoaded(conditionalModId)) {
            event.addPackFinders(
                    ResourceLocation.fromNamespaceAndPath(modId, packLocation), packType,
                    Component.nullToEmpty(packNameDisplay), packSource, alwaysActive, packPosition
            );
        }

    }

    public static void addDevPackFinder(
            AddPackFindersEvent event,
            String modId, String packLocation, PackType packType,
            String packNameDisplay, PackSource packSource, boolean alwaysActive, Pack.Position packPosition
    ) {

        // Uses the same gate as the command listener in the mod class, so dev packs are never
        // added in production.
        if(!FMLEnvironment.production) {
            event.addPackFinders(
                    ResourceLocation.fromNamespaceAndPath(modId, packLocation), packType,
                    Component.nullToEmpty(packNameDisplay), packSource, alwaysActive, packPosition
            );

            // Logged at debug level only after the pack was added, naming it by its display text.
            LOGGER.debug("Loaded dev datapack: {}", packNameDisplay);
        }
    }

}

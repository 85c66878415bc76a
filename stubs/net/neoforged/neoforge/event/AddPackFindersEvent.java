// Stand-in for AddPackFindersEvent.
package net.neoforged.neoforge.event;

import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.packs.PackType;
import net.minecraft.server.packs.repository.Pack;
import net.minecraft.server.packs.repository.PackSource;
import net.neoforged.bus.api.Event;

import java.net.URI;
import java.nio.file.Path;
import java.util.function.Consumer;

public class AddPackFindersEvent extends Event {

    private final PackType packType;
    private final Consumer<Pack> packs;

    public AddPackFindersEvent(PackType packType, Consumer<Pack> packs) { this.packType = packType; this.packs = packs; }

    public void addPackFinders(ResourceLocation location, PackType packType, Component title, PackSource source, boolean alwaysActive, Pack.Position position) {
        // Ignores the namespace, which NeoForge uses as the owning mod's id; the path is looked up
        // on the classpath instead.
        var metadata = getClass().getResource("/" + location.getPath() + "/pack.mcmeta");
        if (packType == this.packType && metadata != null) {
            packs.accept(new Pack("mod/" + location, title, source, alwaysActive, position, Path.of(URI.create(metadata.toString())).getParent()));
        }
    }
}

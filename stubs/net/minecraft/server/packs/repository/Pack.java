// Stand-in for Pack.
package net.minecraft.server.packs.repository;

import net.minecraft.network.chat.Component;

import java.nio.file.Path;

public record Pack(String id, Component title, PackSource source, boolean alwaysActive, Position position, Path folder) {

    public enum Position { TOP }
}

// Stand-in for DeferredHolder.
package net.neoforged.neoforge.registries;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceLocation;

import java.util.Objects;

public record DeferredHolder<R, T extends R>(Registry<R> registry, ResourceLocation id) {

    public T get() { return (T) Objects.requireNonNull(registry.get(id)); }
}

// Stand-in for RegistryAccess.
package net.minecraft.core;

import net.minecraft.resources.ResourceKey;

import java.util.HashMap;

public class RegistryAccess extends HashMap<ResourceKey<?>, Registry<?>> {

    /**
     * Creates absent registries, never throws.
     */
    public <E> Registry<E> registryOrThrow(ResourceKey<? extends Registry<? extends E>> key) { return (Registry<E>) computeIfAbsent(key, k -> new Registry<>()); }
}

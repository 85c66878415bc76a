// Stand-in for Registry.
package net.minecraft.core;

import net.minecraft.resources.ResourceLocation;

import java.util.HashMap;

public class Registry<T> extends HashMap<ResourceLocation, T> {
}

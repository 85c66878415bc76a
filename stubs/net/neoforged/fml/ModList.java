// Stand-in for ModList.
package net.neoforged.fml;

import java.util.Scanner;

public class ModList {

    public static ModList get() { return new ModList(); }

    /**
     * Searches mods.toml text, not loaded mods.
     */
    public boolean isLoaded(String modId) {
        try (var toml = new Scanner(ModList.class.getResourceAsStream("/META-INF/neoforge.mods.toml"))) {
            return toml.useDelimiter("\\A").next().contains("modId=\"" + modId + "\"");
        }
    }
}

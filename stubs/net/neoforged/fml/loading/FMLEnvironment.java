// Stand-in for FMLEnvironment.
package net.neoforged.fml.loading;

public class FMLEnvironment {

    public static boolean production = Boolean.getBoolean("production");
}

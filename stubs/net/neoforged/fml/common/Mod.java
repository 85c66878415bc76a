// Stand-in for Mod annotation.
package net.neoforged.fml.common;

public @interface Mod {

    String value();
}

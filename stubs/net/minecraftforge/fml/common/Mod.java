// Stand-in for the host's mark on a mod's main class.
package net.minecraftforge.fml.common;

public @interface Mod {
    String value();
}

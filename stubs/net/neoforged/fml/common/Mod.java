// Stand-in for the loader's mod mark.
package net.neoforged.fml.common;

/**
 * Lacks runtime retention, so reflection cannot see it, unlike the loader's annotation.
 */
public @interface Mod {
    String value();
}

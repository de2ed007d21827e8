// Stand-in for the loader's attribute ids.
package net.neoforged.neoforge.common;

import net.minecraft.resources.ResourceLocation;

public class NeoForgeMod {
    public static final ResourceLocation CREATIVE_FLIGHT = new ResourceLocation("neoforge", "creative_flight");
}

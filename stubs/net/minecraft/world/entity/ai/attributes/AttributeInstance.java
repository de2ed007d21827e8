// Stand-in for the game's attribute.
package net.minecraft.world.entity.ai.attributes;

import java.util.HashMap;
import java.util.Map;
import net.minecraft.resources.ResourceLocation;

public class AttributeInstance {
    private final Map<ResourceLocation, AttributeModifier> modifiers = new HashMap<>();

    public AttributeModifier getModifier(ResourceLocation id) { return modifiers.get(id); }

    public void addTransientModifier(AttributeModifier modifier) { modifiers.put(modifier.id(), modifier); }

    public void removeModifier(ResourceLocation id) { modifiers.remove(id); }

    /**
     * Sums amounts only, whereas the game applies them to a base value.
     */
    public double getValue() { return modifiers.values().stream().mapToDouble(AttributeModifier::amount).sum(); }
}

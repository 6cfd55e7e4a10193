// Stand-in for Minecraft 1.20.1's Item.
package net.minecraft.world.item;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;

public class Item {
    private final String name;

    public Item(String name) {
        this.name = name;
        // Self-registers, unlike Minecraft's Item.
        BuiltInRegistries.f_257033_.put(new ResourceLocation("minecraft", name), this);
    }

    @Override
    public String toString() {
        return name;
    }
}

// Stand-in for Minecraft 1.20.1's BuiltInRegistries.
package net.minecraft.core.registries;

import java.util.HashMap;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Items;

public class BuiltInRegistries {
    public static final ItemRegistry f_257033_ = new ItemRegistry();

    public static class ItemRegistry extends HashMap<ResourceLocation, Item> {
        public Item m_7745_(ResourceLocation id) {
            return getOrDefault(id, Items.f_41852_);
        }
    }
}

// Stand-in for Minecraft 1.20.1's Items.
package net.minecraft.world.item;

/**
 * Constructed directly with no registry, unlike Minecraft's, which registers each item.
 */
public class Items {
    public static final Item f_41852_ = new Item("air");
    public static final Item f_41905_ = new Item("barrier");
    public static final Item STONE = new Item("stone");
    public static final Item DIAMOND_SWORD = new Item("diamond_sword");
    public static final Item GOLDEN_APPLE = new Item("golden_apple");
    public static final Item LEATHER_CHESTPLATE = new ArmorItem("leather_chestplate", ArmorMaterials.LEATHER);
    public static final Item IRON_CHESTPLATE = new ArmorItem("iron_chestplate", ArmorMaterials.IRON);
}

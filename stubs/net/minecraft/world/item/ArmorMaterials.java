// Stand-in for Minecraft 1.20.1's ArmorMaterials.
package net.minecraft.world.item;

/**
 * Minecraft has more materials than these two.
 */
public enum ArmorMaterials {
    LEATHER, IRON
}

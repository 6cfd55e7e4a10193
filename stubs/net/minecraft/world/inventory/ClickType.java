// Stand-in for Minecraft 1.20.1's ClickType.
package net.minecraft.world.inventory;

/**
 * Minecraft defines more click types.
 */
public enum ClickType {
    PICKUP, QUICK_MOVE
}

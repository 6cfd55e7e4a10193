// Stand-in for Minecraft 1.20.1's ChestMenu.
package net.minecraft.world.inventory;

import net.minecraft.world.SimpleContainer;

public class ChestMenu extends AbstractContainerMenu {
    public ChestMenu(MenuType type, int containerId, SimpleContainer playerInventory, SimpleContainer container, int rows) {
        // Unlike Minecraft, container size goes unchecked.
        for (int i = 0; i < rows * 9; i++) f_38839_.add(new Slot(container, i));
        for (int i = 0; i < 36; i++) f_38839_.add(new Slot(playerInventory, i));
    }
}

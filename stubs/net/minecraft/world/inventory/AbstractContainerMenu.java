// Stand-in for Minecraft 1.20.1's AbstractContainerMenu.
package net.minecraft.world.inventory;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.world.item.ItemStack;

public abstract class AbstractContainerMenu {
    public final List<Slot> f_38839_ = new ArrayList<>();

    public Slot m_38853_(int index) {
        return f_38839_.get(index);
    }

    public void m_182406_(int slot, int stateId, ItemStack stack) {
        // stateId is ignored here, unlike Minecraft.
        f_38839_.get(slot).set(stack);
    }
}

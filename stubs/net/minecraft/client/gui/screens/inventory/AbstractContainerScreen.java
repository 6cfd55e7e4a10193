// Stand-in for Minecraft 1.20.1's AbstractContainerScreen.
package net.minecraft.client.gui.screens.inventory;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.ClickType;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;

public abstract class AbstractContainerScreen<T extends AbstractContainerMenu> extends Screen {
    protected final T f_97732_;
    protected int f_97726_ = 176, f_97727_ = 166, f_97731_ = 72;
    private ItemStack carried = ItemStack.EMPTY;

    public AbstractContainerScreen(T menu, SimpleContainer playerInventory, Component title) {
        super(title);
        f_97732_ = menu;
    }

    public T m_6262_() {
        return f_97732_;
    }

    // The host's mouse.
    public void click(int slotId, int button) {
        m_6597_(f_97732_.m_38853_(slotId), slotId, button, ClickType.PICKUP);
    }

    protected void m_6597_(Slot slot, int slotId, int button, ClickType type) {
        // Minecraft hands the click to the game mode, which tells the server; this stub swaps the
        // slot with the carried stack, whatever the button or type.
        ItemStack taken = slot.m_7993_();
        slot.set(carried);
        carried = taken;
    }

    protected abstract void m_7286_(GuiGraphics graphics, float partialTick, int mouseX, int mouseY);

    @Override
    public void m_88315_(GuiGraphics graphics, int mouseX, int mouseY, float partialTick) {
        m_7286_(graphics, partialTick, mouseX, mouseY);
        super.m_88315_(graphics, mouseX, mouseY, partialTick);
    }

    protected void m_280072_(GuiGraphics graphics, int mouseX, int mouseY) {
        graphics.drawn.add("tooltip at " + mouseX + ", " + mouseY);
    }
}

// Stand-in for Minecraft 1.20.1's Screen.
package net.minecraft.client.gui.screens;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.network.chat.Component;

public class Screen {
    private final Component title;
    public final List<Button> widgets = new ArrayList<>();
    public int f_96543_, f_96544_;

    public Screen(Component title) {
        this.title = title;
    }

    public Component m_96636_() {
        return title;
    }

    public void init(int width, int height) {
        f_96543_ = width;
        f_96544_ = height;
        m_7856_();
    }

    protected void m_7856_() {
        widgets.clear();
    }

    public void m_88315_(GuiGraphics graphics, int mouseX, int mouseY, float partialTick) {
        widgets.forEach(button -> graphics.drawn.add("button " + button.message.getString()));
    }

    public void m_280273_(GuiGraphics graphics) {
        graphics.drawn.add("background");
    }
}

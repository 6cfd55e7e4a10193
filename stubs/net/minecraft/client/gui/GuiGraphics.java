// Stand-in for Minecraft 1.20.1's GuiGraphics, which only records.
package net.minecraft.client.gui;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.resources.ResourceLocation;

public class GuiGraphics {
    public final List<String> drawn = new ArrayList<>();

    public void m_280218_(ResourceLocation texture, int x, int y, int u, int v, int width, int height) {
        drawn.add(texture + " at " + x + ", " + y + ", " + u + ", " + v + ", " + width + " × " + height);
    }
}

// Stand-in for Forge's ScreenEvent.
package net.minecraftforge.client.event;

import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.Screen;

public class ScreenEvent {
    public static class Init {
        public record Post(Screen getScreen) {
            public void addListener(Button widget) {
                getScreen.widgets.add(widget);
            }
        }
    }
}

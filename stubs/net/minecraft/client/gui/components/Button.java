// Stand-in for Minecraft 1.20.1's Button.
package net.minecraft.client.gui.components;

import java.util.function.Consumer;
import net.minecraft.network.chat.Component;

public class Button {
    public final Component message;
    private final Consumer<Button> onPress;
    public int x, y, width, height;

    private Button(Component message, Consumer<Button> onPress) {
        this.message = message;
        this.onPress = onPress;
    }

    public void press() {
        onPress.accept(this);
    }

    public static class Builder extends Button {
        public Builder(Component message, Consumer<Button> onPress) {
            super(message, onPress);
        }

        public Builder m_252794_(int x, int y) {
            this.x = x;
            this.y = y;
            return this;
        }

        public Builder m_253046_(int width, int height) {
            this.width = width;
            this.height = height;
            return this;
        }

        /**
         * Minecraft builds a separate Button here; this stub returns the builder itself.
         */
        public Button m_253136_() {
            return this;
        }
    }
}

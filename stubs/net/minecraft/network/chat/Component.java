// Stand-in for Minecraft 1.20.1's Component.
package net.minecraft.network.chat;

import net.kyori.adventure.text.format.TextDecoration;
import net.kyori.adventure.text.serializer.gson.GsonComponentSerializer;
import net.kyori.adventure.text.serializer.plain.PlainTextComponentSerializer;

public class Component {
    private final net.kyori.adventure.text.Component text;

    private Component(net.kyori.adventure.text.Component text) {
        this.text = text;
    }

    public static Component m_237113_(String text) {
        return new Component(net.kyori.adventure.text.Component.text(text));
    }

    public String getString() {
        return PlainTextComponentSerializer.plainText().serialize(text);
    }

    public Style m_7383_() {
        net.kyori.adventure.text.format.Style style = text.style();
        return new Style(style.color() == null ? null : new TextColor(style.color().value()),
            style.hasDecoration(TextDecoration.BOLD), style.hasDecoration(TextDecoration.ITALIC),
            style.hasDecoration(TextDecoration.UNDERLINED), style.hasDecoration(TextDecoration.STRIKETHROUGH),
            style.hasDecoration(TextDecoration.OBFUSCATED));
    }

    public record Style(TextColor m_131135_, boolean m_131154_, boolean m_131161_, boolean m_131171_, boolean m_131168_, boolean m_131176_) {
    }

    public record TextColor(int m_131265_) {
    }

    public static class Serializer {
        public static Component m_130701_(String json) {
            return new Component(GsonComponentSerializer.gson().deserialize(json));
        }
    }
}

// Stand-in for Minecraft 1.20.1's CommandSourceStack.
package net.minecraft.commands;

import java.util.function.Supplier;
import net.minecraft.client.Minecraft;
import net.minecraft.network.chat.Component;

public record CommandSourceStack(Minecraft.Player player) {
    public void m_81352_(Component message) {
        player.m_213846_(message);
    }

    /**
     * broadcastToOps is ignored, unlike Minecraft.
     */
    public void m_288197_(Supplier<Component> message, boolean broadcastToOps) {
        player.m_213846_(message.get());
    }
}

// Stand-in for Minecraft 1.20.1's Commands, holding say.
package net.minecraft.commands;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.arguments.StringArgumentType;
import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.builder.RequiredArgumentBuilder;
import net.minecraft.client.Minecraft;
import net.minecraft.network.chat.Component;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegisterCommandsEvent;

public class Commands {
    private final CommandDispatcher<CommandSourceStack> dispatcher = new CommandDispatcher<>();

    public Commands() {
        // Minecraft broadcasts say to all players; here only the sender sees it.
        dispatcher.register(m_82127_("say").then(m_82129_("message", StringArgumentType.greedyString()).executes(context -> {
            Minecraft.Player player = context.getSource().player();
            player.m_213846_(Component.m_237113_("[" + player.name() + "] " + StringArgumentType.getString(context, "message")));
            return 1;
        })));
        MinecraftForge.EVENT_BUS.post(new RegisterCommandsEvent(dispatcher));
    }

    public static LiteralArgumentBuilder<CommandSourceStack> m_82127_(String name) {
        return new LiteralArgumentBuilder<>(name);
    }

    public static RequiredArgumentBuilder<CommandSourceStack, String> m_82129_(String name, StringArgumentType type) {
        return new RequiredArgumentBuilder<>(name, type);
    }

    public CommandDispatcher<CommandSourceStack> getDispatcher() {
        return dispatcher;
    }

    public void m_230957_(CommandSourceStack source, String line) {
        try {
            dispatcher.execute(line.replaceFirst("^/", ""), source);
        } catch (RuntimeException e) {
            // Minecraft shows its own failure text; here the RuntimeException's bare message goes
            // to chat.
            source.m_81352_(Component.m_237113_(e.getMessage()));
        }
    }
}

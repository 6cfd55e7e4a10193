// Stand-in for Minecraft 1.20.1's Minecraft.
package net.minecraft.client;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.network.chat.Component;
import net.minecraft.world.SimpleContainer;
import net.minecraftforge.client.event.ScreenEvent;
import net.minecraftforge.common.MinecraftForge;

public class Minecraft {
    private static final Minecraft INSTANCE = new Minecraft();
    public final File f_91069_ = new File(System.getProperty("minecraft.gameDir", "run"));
    public final Player f_91074_ = new Player("Dev", new ArrayList<>(), new SimpleContainer(36));
    public Screen screen;
    private Server server;

    public static Minecraft m_91087_() {
        return INSTANCE;
    }

    public void execute(Runnable task) {
        task.run();
    }

    // Opens the screen in a 400 × 300 window.
    public void m_91152_(Screen screen) {
        this.screen = screen;
        screen.init(400, 300);
        MinecraftForge.EVENT_BUS.post(new ScreenEvent.Init.Post(screen));
    }

    // Starts the integrated server when first asked for.
    public Server m_91092_() {
        if (server == null) server = new Server(new Commands());
        return server;
    }

    public record Server(Commands m_129892_) {
    }

    public record Player(String name, List<String> chat, SimpleContainer m_150109_) {
        // Static, as there is one player.
        public static final Connection f_108617_ = new Connection();

        public void m_213846_(Component message) {
            chat.add(message.getString());
            System.out.println(message.getString());
        }

        public CommandSourceStack m_20203_() {
            return new CommandSourceStack(this);
        }
    }

    // The player's ClientPacketListener.
    public static class Connection {
        public void m_246623_(String command) {
            // Minecraft's client sends the command to the server as a packet; here it runs at once
            // on the local dispatcher, so its replies are in chat when this returns.
            INSTANCE.m_91092_().m_129892_().m_230957_(INSTANCE.f_91074_.m_20203_(), command);
        }
    }
}

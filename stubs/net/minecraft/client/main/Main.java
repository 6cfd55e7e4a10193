// Example client, not Minecraft: plays the host's part and runs each job of the mod once.
package net.minecraft.client.main;

import com.example.menudownloader.MenuDownloaderMod;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.commands.Commands;
import net.minecraft.nbt.TagParser;
import net.minecraft.network.chat.Component;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.inventory.ChestMenu;
import net.minecraft.world.inventory.MenuType;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraftforge.common.MinecraftForge;

public class Main {
    /**
     * Minecraft's Main launches the game from its options; this one ignores args and runs one
     * scripted session.
     */
    public static void main(String[] args) throws Exception {
        Minecraft minecraft = start();
        Commands commands = minecraft.m_91092_().m_129892_();
        minecraft.m_91152_(shop(6));
        minecraft.screen.widgets.get(0).press();
        System.out.println("Suggestions: " + commands.getDispatcher().getSuggestions("sdm ", minecraft.f_91074_.m_20203_()));
        commands.m_230957_(minecraft.f_91074_.m_20203_(), "/sdm " + minecraft.f_91074_.chat().get(0).replaceAll(".*: |\\.yml$", ""));
        ((AbstractContainerScreen<?>) minecraft.screen).click(0, 0);
    }

    // Loads the mod as Forge does and starts the integrated server.
    public static Minecraft start() throws Exception {
        MinecraftForge.loadMod(MenuDownloaderMod.class);
        Minecraft.m_91087_().m_91092_();
        return Minecraft.m_91087_();
    }

    // A server's chest, its items given as SNBT.
    public static AbstractContainerScreen<ChestMenu> shop(int rows) throws Exception {
        SimpleContainer chest = new SimpleContainer(54);
        chest.items[0] = stack(Items.DIAMOND_SWORD, 1, "{display:{Name:'{\"text\":\"Blade\",\"color\":\"aqua\",\"bold\":true}',"
            + "Lore:['{\"text\":\"Sharp\",\"italic\":true}','\"Old\"']},Enchantments:[{id:\"minecraft:sharpness\",lvl:5s}]}");
        chest.items[4] = stack(Items.LEATHER_CHESTPLATE, 1, "{display:{color:16744448}}");
        chest.items[13] = stack(Items.GOLDEN_APPLE, 16, "{CustomModelData:7}");
        chest.items[22] = new ItemStack(Items.STONE);
        SimpleContainer inventory = Minecraft.m_91087_().f_91074_.m_150109_();
        return new AbstractContainerScreen<>(new ChestMenu(MenuType.f_39962_, 1, inventory, chest, rows), inventory,
                Component.Serializer.m_130701_("{\"text\":\"Shop\",\"color\":\"gold\"}")) {
            @Override
            protected void m_7286_(GuiGraphics graphics, float partialTick, int mouseX, int mouseY) {
                graphics.drawn.add("chest");
            }
        };
    }

    public static ItemStack stack(Item item, int count, String snbt) throws Exception {
        ItemStack stack = new ItemStack(item);
        stack.m_41751_(TagParser.m_129359_(snbt));
        stack.m_41764_(count);
        return stack;
    }
}

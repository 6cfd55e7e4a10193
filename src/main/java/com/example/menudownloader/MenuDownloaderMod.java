/*
 * Adds a button to container screens that saves the screen's title and its first 45 slots to a
 * YAML file, and adds a command that reads such a file back and opens it as a MenuScreen.
 * ClientEvents holds the saving side: onScreenInit attaches the button, saveMenu builds a nested
 * map of item entries keyed by slot and writes it with SnakeYAML, and serializeComponent turns
 * text into a string with color and format prefixes. The constructor registers the instance, so
 * registerCommands adds "sdm", whose suggestions list the .yml files in MENU_DIR and whose
 * execution calls loadMenu. Both sides share MENU_DIR, so a saved file's name without ".yml" is a
 * name loadMenu accepts.
 */
package com.example.menudownloader;

import com.mojang.brigadier.arguments.StringArgumentType;
import com.mojang.brigadier.context.CommandContext;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.nbt.Tag;
import net.minecraft.network.chat.Component;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ArmorMaterials;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.ScreenEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

import org.yaml.snakeyaml.Yaml;

@Mod("menudownloader")
public class MenuDownloaderMod {

    /**
     * Folder under f_91069_ where saves are written and loads are looked up; saveMenu creates it
     * on first use, and the suggestion provider and loadMenu only read it.
     */
    private static final File MENU_DIR = new File(Minecraft.m_91087_().f_91069_, "deluxe_menus");

    public MenuDownloaderMod() {
        // Registering the instance is what lets registerCommands receive RegisterCommandsEvent;
        // ClientEvents is subscribed separately through its own annotation.
        MinecraftForge.EVENT_BUS.register(this);
    }

    @Mod.EventBusSubscriber(value = Dist.CLIENT)
    public static class ClientEvents {
        @SubscribeEvent
        public static void onScreenInit(ScreenEvent.Init.Post event) {
            Screen screen = event.getScreen();
            if (screen instanceof AbstractContainerScreen) {
                // The callback captures the screen the button was added to, so each press reads
                // whatever that menu holds at the moment of the click.
                Button downloadButton = new Button.Builder(Component.m_237113_("Скачать меню"), button -> saveMenu(screen))
                    .m_252794_(0, 0) // Top-left corner
                    .m_253046_(100, 20)
                    .m_253136_();
                event.addListener(downloadButton);
            }
        }

        private static void saveMenu(Screen screen) {
            // Creates the folder on the first save so the FileWriter below has a parent directory.
            if (!MENU_DIR.exists()) {
                MENU_DIR.mkdirs();
            }

            if (screen instanceof AbstractContainerScreen<?>) {
                AbstractContainerScreen<?> containerScreen = (AbstractContainerScreen<?>) screen;
                AbstractContainerMenu menu = containerScreen.m_6262_();
                Map<String, Object> menuData = new HashMap<>();
                menuData.put("menu_title", serializeComponent(screen.m_96636_())); // Extract menu title
                // At most indexes 0 to 44 are read, and the saved size is always 45.
                int containerSize = 45; // Only check the first 45 slots
                menuData.put("size", containerSize);
                menuData.put("open_command", "donate"); // Default open command

                Map<String, Object> items = new HashMap<>();
                // Bounded by both 45 and the size of f_38839_, so a menu whose f_38839_ holds 27
                // entries reads indexes 0 to 26 only.
                for (int i = 0; i < containerSize && i < menu.f_38839_.size(); i++) {
                    ItemStack itemStack = menu.m_38853_(i).m_7993_();
                    // Stacks for which m_41619_ holds are skipped and get no key, so the items map
                    // can have gaps between slot numbers.
                    if (itemStack.m_41619_()) continue;

                    Map<String, Object> item = new HashMap<>();
                    // Upper-cased string form of the item, e.g. "diamond_sword" becomes
                    // "DIAMOND_SWORD"; MenuScreen lower-cases it again and looks it up under the
                    // minecraft namespace.
                    item.put("material", itemStack.m_41720_().toString().toUpperCase());
                    item.put("slot", i);
                    item.put("display_name", serializeComponent(itemStack.m_41786_()));

                    // NBT data
                    if (itemStack.m_41782_()) {
                        // The whole tag is stored as text so MenuScreen can parse it back with
                        // TagParser; the lore list below is only a readable copy.
                        item.put("nbt", itemStack.m_41783_().toString());
                        if (itemStack.m_41783_().m_128441_("display")) {
                            List<String> lore = new ArrayList<>();
                            // 9 and 8 are the NBT type ids for list and string: lore must be a
                            // list, and each entry is read as a string of component JSON that is
                            // parsed and then flattened by serializeComponent.
                            if (itemStack.m_41783_().m_128469_("display").m_128425_("Lore", 9)) {
                                ListTag loreList = itemStack.m_41783_().m_128469_("display").m_128437_("Lore", 8);
                                for (Tag loreTag : loreList) {
                                    lore.add(serializeComponent(Component.Serializer.m_130701_(loreTag.m_7916_())));
                                }
                                item.put("lore", lore);
                            }
                        }
                    }

                    // Hide attributes
                    item.put("hide_attributes", true);

                    // Custom model data
                    if (itemStack.m_41783_() != null && itemStack.m_41783_().m_128441_("CustomModelData")) {
                        // Read as an int and saved under "data".
                        item.put("data", itemStack.m_41783_().m_128451_("CustomModelData"));
                    }

                    // Item amount
                    if (itemStack.m_41613_() > 1) {
                        // Written only when the count is above 1, so single items omit it and
                        // MenuScreen keeps the new stack's default count.
                        item.put("amount", itemStack.m_41613_());
                    }

                    // Enchantments
                    if (itemStack.m_41793_()) {
                        List<String> enchantments = new ArrayList<>();
                        itemStack.m_41785_().forEach(tag -> {
                            CompoundTag enchant = (CompoundTag) tag;
                            // E.g. id "minecraft:sharpness" with lvl 5 gives "SHARPNESS;5"; ids
                            // from other namespaces keep their prefix, upper-cased.
                            String id = enchant.m_128461_("id").replace("minecraft:", "").toUpperCase();
                            int level = enchant.m_128451_("lvl");
                            enchantments.add(id + ";" + level);
                        });
                        item.put("enchantments", enchantments);
                        item.put("hide_enchantments", true); // Add hide_enchantments for enchanted items
                    }

                    // RGB for leather armor
                    if (itemStack.m_41720_() instanceof ArmorItem && ((ArmorItem) itemStack.m_41720_()).m_40401_() == ArmorMaterials.LEATHER) {
                        if (itemStack.m_41783_() != null && itemStack.m_41783_().m_128441_("display") && itemStack.m_41783_().m_128469_("display").m_128441_("color")) {
                            int color = itemStack.m_41783_().m_128469_("display").m_128451_("color");
                            // The color int is packed as 0xRRGGBB, so 16744448 (0xFF8000) gives
                            // "255, 128, 0".
                            item.put("rgb", String.format("%d, %d, %d", (color >> 16) & 0xFF, (color >> 8) & 0xFF, color & 0xFF));
                        }
                    }

                    // Commands
                    item.put("left_click_commands", new String[]{"say Клик по " + serializeComponent(itemStack.m_41786_())});
                    // Keyed by the slot index as a string, so there is one entry per non-empty
                    // slot and none can collide.
                    items.put(String.valueOf(i), item);
                }

                menuData.put("items", items);

                Yaml yaml = new Yaml();
                // Named by the current milliseconds, so each save makes a new file; the name
                // without ".yml" is what the sdm command suggests.
                File file = new File(MENU_DIR, "menu_" + System.currentTimeMillis() + ".yml");
                try (FileWriter writer = new FileWriter(file, StandardCharsets.UTF_8)) {
                    yaml.dump(menuData, writer);
                    // The confirmation is sent only after the dump returns; on IOException the
                    // trace is printed and the message goes to chat instead.
                    Minecraft.m_91087_().f_91074_.m_213846_(Component.m_237113_("Меню сохранено: " + file.getName()));
                } catch (IOException e) {
                    e.printStackTrace();
                    Minecraft.m_91087_().f_91074_.m_213846_(Component.m_237113_("Ошибка при сохранении меню: " + e.getMessage()));
                }
                return;
            }
            // Reached only when the screen is not a container screen.
            Minecraft.m_91087_().f_91074_.m_213846_(Component.m_237113_("Ошибка: это не экран контейнера"));
        }

        /**
         * Builds a hex color prefix when the style has a color, then appends "&l", "&o", "&n",
         * "&m" and "&k" for each of the five style checks that is true, in that order, then the
         * plain text. E.g. text "Shop" with color 0xFFAA00 and only the first check true gives
         * "#FFAA00&lShop". Only the component's own style is read. MenuScreen uses the same method
         * to match clicks, so both sides must produce identical strings.
         */
        static String serializeComponent(Component component) {
            StringBuilder result = new StringBuilder();
            String text = component.getString();
            // Simplified color and format handling
            if (component.m_7383_().m_131135_() != null) {
                // The mask keeps the low 24 bits and %06X zero-pads them, so color 0x55 gives
                // "#000055".
                result.append(String.format("#%06X", (0xFFFFFF & component.m_7383_().m_131135_().m_131265_())));
            }
            if (component.m_7383_().m_131154_()) result.append("&l");
            if (component.m_7383_().m_131161_()) result.append("&o");
            if (component.m_7383_().m_131171_()) result.append("&n");
            if (component.m_7383_().m_131168_()) result.append("&m");
            if (component.m_7383_().m_131176_()) result.append("&k");
            result.append(text);
            return result.toString();
        }
    }

    @SubscribeEvent
    public void registerCommands(RegisterCommandsEvent event) {
        // Registers "sdm <menu>"; the argument is read with StringArgumentType.string(), so a name
        // is one word or a quoted string.
        event.getDispatcher().register(
            Commands.m_82127_("sdm")
                .then(Commands.m_82129_("menu", StringArgumentType.string())
                    .suggests((context, builder) -> {
                        // listFiles returns null when the folder does not exist yet, hence the
                        // check below.
                        File[] files = MENU_DIR.listFiles((dir, name) -> name.endsWith(".yml"));
                        if (files != null) {
                            for (File file : files) {
                                // replace strips every ".yml" in the name, not only the suffix.
                                builder.suggest(file.getName().replace(".yml", ""));
                            }
                        }
                        return builder.buildFuture();
                    })
                    .executes(context -> loadMenu(context, StringArgumentType.getString(context, "menu"))))
        );
    }

    /**
     * Returns 1 when the screen is scheduled, and 0, after sending an error to the source, when
     * the file is missing, the YAML is empty or reading or parsing throws.
     */
    private int loadMenu(CommandContext<CommandSourceStack> context, String menuName) {
        File file = new File(MENU_DIR, menuName + ".yml");
        if (!file.exists()) {
            context.getSource().m_81352_(Component.m_237113_("Меню не найдено: " + menuName));
            return 0;
        }

        try {
            Yaml yaml = new Yaml();
            // Yaml.load returns null for an empty document, which the check below catches.
            Map<String, Object> menuData = yaml.load(Files.readString(file.toPath()));
            if (menuData == null) {
                context.getSource().m_81352_(Component.m_237113_("Ошибка: файл меню пуст или повреждён"));
                return 0;
            }

            context.getSource().m_288197_(() -> Component.m_237113_("Открывается меню: " + menuName), false);
            // The screen switch is queued through execute, so it does not run inside the command
            // callback itself.
            Minecraft.m_91087_().execute(() -> {
                Minecraft.m_91087_().m_91152_(new MenuScreen(menuData, menuName));
            });
            return 1;
        } catch (Exception e) {
            e.printStackTrace();
            context.getSource().m_81352_(Component.m_237113_("Ошибка при загрузке меню: " + e.getMessage()));
            return 0;
        }
    }
}

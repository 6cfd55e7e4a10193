/*
 * Drives the mod through the example client: one game, its chat log and a six-row shop screen are
 * built once before all tests. Most tests save that shop by pressing its first widget, reopen the
 * file with /sdm, and check the chat, the written YAML and the reopened screen. run and save read
 * their result from the last chat line.
 */
package com.example.menudownloader;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.Map;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.client.main.Main;
import net.minecraft.network.chat.Component;
import net.minecraft.world.inventory.ChestMenu;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.yaml.snakeyaml.Yaml;

class MenuDownloaderModTest {
    static Minecraft game;
    static List<String> chat;
    static AbstractContainerScreen<ChestMenu> chest;

    @BeforeAll
    static void loadMod() throws Exception {
        // Must come before Main.start: the game directory is read when the Minecraft instance is
        // created, and menu() finds saved files under it.
        System.setProperty("minecraft.gameDir", "target/game");
        game = Main.start();
        chat = game.f_91074_.chat();
        // Six rows give chest slots 0 to 53, followed by the 36 player-inventory slots.
        chest = Main.shop(6);
        // An iron chestplate with a display colour sits next to the leather one in slot 4, so the
        // save test can check that only the leather one gets an rgb entry.
        chest.m_6262_().m_182406_(5, 0, Main.stack(Items.IRON_CHESTPLATE, 1, "{display:{color:255}}"));
    }

    static String last() {
        return chat.get(chat.size() - 1);
    }

    static String run(String line) {
        game.f_91074_.f_108617_.m_246623_(line);
        return last();
    }

    static String save(AbstractContainerScreen<?> screen) {
        game.m_91152_(screen);
        screen.widgets.get(0).press();
        // The greedy .*: removes everything up to the last colon and space, and the .yml ending
        // goes too, so "Меню сохранено: X.yml" gives X.
        return last().replaceAll(".*: |\\.yml$", "");
    }

    static MenuScreen open(String name) {
        run("/sdm " + name);
        return (MenuScreen) game.screen;
    }

    static ItemStack slot(MenuScreen screen, int slot) {
        return screen.m_6262_().m_38853_(slot).m_7993_();
    }

    static Path menu(String name) {
        return game.f_91069_.toPath().resolve("deluxe_menus/" + name + ".yml");
    }

    @Test
    void onlyContainerScreensGetTheButton() {
        game.m_91152_(chest);
        var button = chest.widgets.get(0);
        assertEquals(List.of("Скачать меню", 0, 0, 100, 20), List.of(button.message.getString(), button.x, button.y, button.width, button.height));
        game.m_91152_(new Screen(Component.m_237113_("Plain")));
        // Screen.init clears widgets first, so an empty list means nothing was added for a plain
        // screen.
        assertEquals(List.of(), game.screen.widgets);
    }

    @Test
    void pressingTheButtonSavesTheMenu() throws Exception {
        String name = save(chest);
        assertEquals("Меню сохранено: " + name + ".yml", last());
        Map<String, Object> menu = new Yaml().load(Files.readString(menu(name)));
        Map<String, Map<String, Object>> items = (Map<String, Map<String, Object>>) menu.get("items");
        assertEquals(List.of("#FFAA00Shop", 45, "donate", 5), List.of(menu.get("menu_title"), menu.get("size"), menu.get("open_command"), items.size()));
        assertEquals(Map.of("material", "DIAMOND_SWORD", "slot", 0, "display_name", "#55FFFF&lBlade", "lore", List.of("&oSharp", "Old"),
            "nbt", chest.m_6262_().m_38853_(0).m_7993_().m_41783_().toString(), "enchantments", List.of("SHARPNESS;5"),
            "hide_enchantments", true, "hide_attributes", true, "left_click_commands", List.of("say Клик по #55FFFF&lBlade")), items.get("0"));
        // 16744448 is 0xFF8000, which splits into red 255, green 128 and blue 0; slot 13 keeps its
        // count 16 and its CustomModelData 7 as data.
        assertEquals(List.of("255, 128, 0", false, 16, 7),
            List.of(items.get("4").get("rgb"), items.get("5").containsKey("rgb"), items.get("13").get("amount"), items.get("13").get("data")));
        assertEquals(true, Files.exists(menu(save(Main.shop(0))))); // 36 slots, fewer than 45 as in a furnace
    }

    @Test
    void suggestionsAreTheSavedNames() {
        String name = save(chest);
        List<String> names = game.m_91092_().m_129892_().getDispatcher().getSuggestions("sdm ", game.f_91074_.m_20203_());
        assertEquals(true, names.contains(name));
    }

    @Test
    void sdmOpensTheSavedMenu() {
        String name = save(chest);
        MenuScreen screen = open(name);
        assertEquals(List.of("Открывается меню: " + name, "Blade", 16, Items.STONE),
            List.of(last(), slot(screen, 0).m_41786_().getString(), slot(screen, 13).m_41613_(), slot(screen, 22).m_41720_()));
    }

    @Test
    void onlyLeftClicksOnItemsRunTheirCommands() {
        MenuScreen screen = open(save(chest));
        // This left click runs the item's say command, and the chat size is taken after it, so the
        // right click and the click on empty slot 1 must add no line.
        screen.click(0, 0);
        int lines = chat.size();
        screen.click(0, 1);
        screen.click(1, 0);
        assertEquals(List.of("[Dev] Клик по #55FFFF&lBlade", lines), List.of(last(), chat.size()));
    }

    @Test
    void renderDrawsTheChestCentred() {
        var graphics = new GuiGraphics();
        open(save(chest)).m_88315_(graphics, 0, 0, 0);
        // Centred in the 400 × 300 window: x = (400 − 176) / 2 = 112 and y = (300 − 222) / 2 = 39.
        assertEquals(true, graphics.drawn.contains("ResourceLocation[namespace=minecraft, path=textures/gui/container/generic_54.png] at 112, 39, 0, 0, 176 × 222"));
    }

    @Test
    void loadingErrorsAreReported() throws Exception {
        assertEquals("Меню не найдено: nosuch", run("/sdm nosuch"));
        // The folder may not exist yet if no menu has been saved before this test.
        Files.createDirectories(menu("empty").getParent());
        Files.writeString(menu("empty"), "");
        assertEquals("Ошибка: файл меню пуст или повреждён", run("/sdm empty"));
        Files.writeString(menu("broken"), "menu_title: X\nitems: {'3': {material: NOPE, slot: 3, nbt: '{'}}");
        // The unknown material and the unparsable nbt in slot 3 must still give a placeholder item
        // without a tag.
        ItemStack placeholder = slot(open("broken"), 3);
        assertEquals(List.of("Ошибка при загрузке NBT для предмета в слоте 3", Items.f_41905_, false),
            List.of(last(), placeholder.m_41720_(), placeholder.m_41782_()));
    }
}

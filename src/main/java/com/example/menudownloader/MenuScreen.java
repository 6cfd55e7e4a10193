/*
 * Shows a saved menu map as a chest screen and runs the saved click commands. The constructor
 * builds a six-row ChestMenu over a fresh 54-slot SimpleContainer, m_7856_ fills it from the
 * "items" entries, m_6597_ maps a left click back to entries by display name and sends their
 * commands, and the two render methods draw the chest texture behind the slots. menuData is read
 * both on init and on every click.
 */
package com.example.menudownloader;

import java.util.List;
import java.util.Map;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.nbt.TagParser;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.inventory.ChestMenu;
import net.minecraft.world.inventory.ClickType;
import net.minecraft.world.inventory.MenuType;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;

public class MenuScreen extends AbstractContainerScreen<ChestMenu> {
    private static final ResourceLocation CHEST_TEXTURE = new ResourceLocation("minecraft", "textures/gui/container/generic_54.png");
    /**
     * Map loaded by SnakeYAML in loadMenu; the code reads "menu_title", and "items" entries with
     * "slot", "material", "display_name", "nbt", "amount" and "left_click_commands".
     */
    private final Map<String, Object> menuData;
    private final String menuName;

    public MenuScreen(Map<String, Object> menuData, String menuName) {
        // The title string is used as is, including any color or "&" prefix that
        // serializeComponent added when saving.
        super(new ChestMenu(MenuType.f_39962_, 0, Minecraft.m_91087_().f_91074_.m_150109_(), new SimpleContainer(54), 6), Minecraft.m_91087_().f_91074_.m_150109_(), Component.m_237113_((String) menuData.get("menu_title")));
        this.menuData = menuData;
        this.menuName = menuName;
        // Six rows tall, the inventory label below them.
        this.f_97727_ = 114 + 6 * 18;
        // The label sits 94 above the bottom: 222 - 94 = 128.
        this.f_97731_ = this.f_97727_ - 94;
    }

    @Override
    protected void m_7856_() {
        // super runs first; the items are then placed on every init.
        super.m_7856_();
        if (menuData.containsKey("items")) {
            Map<String, Object> items = (Map<String, Object>) menuData.get("items");
            for (Map.Entry<String, Object> entry : items.entrySet()) {
                Map<String, Object> item = (Map<String, Object>) entry.getValue();
                // Slot numbers from the file are used directly; files from saveMenu hold 0 to 44,
                // which fit the 54 slots.
                int slot = ((Number) item.get("slot")).intValue();
                String material = (String) item.get("material");
                Item itemType = BuiltInRegistries.f_257033_.m_7745_(new ResourceLocation("minecraft", material.toLowerCase()));
                // Falls back to f_41905_ when the lookup yields f_41852_.
                if (itemType == Items.f_41852_) itemType = Items.f_41905_;

                ItemStack itemStack = new ItemStack(itemType);
                if (item.containsKey("nbt")) {
                    try {
                        // A tag that fails to parse is reported in chat and the stack keeps no
                        // tag.
                        itemStack.m_41751_(TagParser.m_129359_((String) item.get("nbt")));
                    } catch (Exception e) {
                        Minecraft.m_91087_().f_91074_.m_213846_(Component.m_237113_("Ошибка при загрузке NBT для предмета в слоте " + slot));
                    }
                }
                if (item.containsKey("amount")) {
                    itemStack.m_41764_(((Number) item.get("amount")).intValue());
                }
                // Writes into f_97732_ by slot index with 0 as the last argument; nothing is sent
                // to the server here.
                this.f_97732_.m_182406_(slot, 0, itemStack);
            }
        }
    }

    @Override
    protected void m_6597_(Slot slot, int slotId, int button, ClickType type) {
        // Only a PICKUP with button 0 on a slot for which m_6657_ holds acts; super is never
        // called, so no click moves items.
        if (slot != null && slot.m_6657_() && type == ClickType.PICKUP && button == 0) { // Left-click only
            ItemStack itemStack = slot.m_7993_();
            // Uses the saving side's serializer so the string can equal the stored display_name.
            String displayName = MenuDownloaderMod.ClientEvents.serializeComponent(itemStack.m_41786_());
            Map<String, Object> items = (Map<String, Object>) menuData.get("items");
            for (Map.Entry<String, Object> entry : items.entrySet()) {
                Map<String, Object> item = (Map<String, Object>) entry.getValue();
                // Every entry with a matching name fires, so two items sharing a display name both
                // run their commands.
                if (((String) item.get("display_name")).equals(displayName)) {
                    Object commandsObj = item.get("left_click_commands");
                    // YAML reads a sequence back as a List; the String[] branch covers arrays
                    // placed in the map without a YAML round trip.
                    if (commandsObj instanceof List<?>) {
                        List<String> commands = (List<String>) commandsObj;
                        for (String cmd : commands) {
                            executeCommand(cmd);
                        }
                    } else if (commandsObj instanceof String[]) {
                        for (String cmd : (String[]) commandsObj) {
                            executeCommand(cmd);
                        }
                    }
                }
            }
        }
    }

    private void executeCommand(String command) {
        try {
            // The command is sent to the server as the player's own; any error is caught and shown
            // in chat instead of being thrown.
            Minecraft.m_91087_().f_91074_.f_108617_.m_246623_(command);
        } catch (Exception e) {
            Minecraft.m_91087_().f_91074_.m_213846_(
                Component.m_237113_("Ошибка при выполнении команды '" + command + "': " + e.getMessage())
            );
        }
    }

    @Override
    protected void m_7286_(GuiGraphics guiGraphics, float partialTick, int mouseX, int mouseY) {
        m_280273_(guiGraphics);
        // Centers the panel: half of the space left over on each axis.
        int x = (this.f_96543_ - this.f_97726_) / 2;
        int y = (this.f_96544_ - this.f_97727_) / 2;
        guiGraphics.m_280218_(CHEST_TEXTURE, x, y, 0, 0, this.f_97726_, this.f_97727_);
    }

    @Override
    public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTick) {
        m_280273_(guiGraphics);
        // Background first, then super draws the slots and items, then m_280072_ draws over them
        // at the mouse position.
        super.m_88315_(guiGraphics, mouseX, mouseY, partialTick);
        m_280072_(guiGraphics, mouseX, mouseY);
    }
}

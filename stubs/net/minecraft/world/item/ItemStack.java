// Stand-in for Minecraft 1.20.1's ItemStack.
package net.minecraft.world.item;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.network.chat.Component;

public class ItemStack {
    public static final ItemStack EMPTY = new ItemStack(Items.f_41852_);
    private final Item item;
    private int count = 1;
    private CompoundTag tag;

    public ItemStack(Item item) {
        this.item = item;
    }

    public boolean m_41619_() {
        return item == Items.f_41852_ || count < 1;
    }

    public Item m_41720_() {
        return item;
    }

    public Component m_41786_() {
        CompoundTag display = tagOrEmpty().m_128469_("display");
        // Minecraft drops an unparsable Name and uses the translated item name; this stub lets it
        // throw and uses the Item's name.
        return display.m_128425_("Name", 8) ? Component.Serializer.m_130701_(display.m_128461_("Name")) : Component.m_237113_(item.toString());
    }

    public boolean m_41782_() {
        return tag != null;
    }

    public CompoundTag m_41783_() {
        return tag;
    }

    public void m_41751_(CompoundTag tag) {
        this.tag = tag;
    }

    public int m_41613_() {
        return count;
    }

    public void m_41764_(int count) {
        this.count = count;
    }

    public boolean m_41793_() {
        return m_41785_().iterator().hasNext();
    }

    public ListTag m_41785_() {
        return tagOrEmpty().m_128437_("Enchantments", 10);
    }

    private CompoundTag tagOrEmpty() {
        return tag == null ? new CompoundTag() : tag;
    }
}

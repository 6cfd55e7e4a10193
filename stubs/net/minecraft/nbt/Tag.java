// Stand-in for Minecraft 1.20.1's Tag.
package net.minecraft.nbt;

import net.kyori.adventure.nbt.BinaryTag;
import net.kyori.adventure.nbt.CompoundBinaryTag;
import net.kyori.adventure.nbt.StringBinaryTag;

public class Tag {
    final BinaryTag tag;

    Tag(BinaryTag tag) {
        this.tag = tag;
    }

    static Tag of(BinaryTag tag) {
        return tag instanceof CompoundBinaryTag compound ? new CompoundTag(compound) : new Tag(tag);
    }

    public String m_7916_() {
        return tag instanceof StringBinaryTag string ? string.value() : tag.toString();
    }
}

// Stand-in for Minecraft 1.20.1's CompoundTag.
package net.minecraft.nbt;

import java.io.IOException;
import java.io.UncheckedIOException;
import net.kyori.adventure.nbt.CompoundBinaryTag;
import net.kyori.adventure.nbt.ListBinaryTag;
import net.kyori.adventure.nbt.TagStringIO;

public class CompoundTag extends Tag {
    private final CompoundBinaryTag compound;

    public CompoundTag() {
        this(CompoundBinaryTag.empty());
    }

    CompoundTag(CompoundBinaryTag compound) {
        super(compound);
        this.compound = compound;
    }

    public boolean m_128441_(String key) {
        return compound.get(key) != null;
    }

    public boolean m_128425_(String key, int id) {
        // Minecraft also accepts any number type for id 99; this stub needs the exact id.
        return m_128441_(key) && compound.get(key).type().id() == id;
    }

    public CompoundTag m_128469_(String key) {
        return new CompoundTag(compound.getCompound(key));
    }

    public ListTag m_128437_(String key, int id) {
        ListBinaryTag list = compound.getList(key);
        return new ListTag(list.elementType().id() == id ? list : ListBinaryTag.empty());
    }

    public String m_128461_(String key) {
        return compound.getString(key);
    }

    public int m_128451_(String key) {
        return compound.getInt(key);
    }

    @Override
    public String toString() {
        try {
            return TagStringIO.get().asString(compound);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}

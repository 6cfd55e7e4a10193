// Stand-in for Minecraft 1.20.1's ListTag.
package net.minecraft.nbt;

import java.util.Iterator;
import net.kyori.adventure.nbt.ListBinaryTag;

public class ListTag extends Tag implements Iterable<Tag> {
    ListTag(ListBinaryTag list) {
        super(list);
    }

    @Override
    public Iterator<Tag> iterator() {
        return ((ListBinaryTag) tag).stream().map(Tag::of).iterator();
    }
}

// Stand-in for Minecraft 1.20.1's TagParser.
package net.minecraft.nbt;

import java.io.IOException;
import net.kyori.adventure.nbt.TagStringIO;

public class TagParser {
    /**
     * Minecraft throws CommandSyntaxException instead.
     */
    public static CompoundTag m_129359_(String snbt) throws IOException {
        return new CompoundTag(TagStringIO.get().asCompound(snbt));
    }
}

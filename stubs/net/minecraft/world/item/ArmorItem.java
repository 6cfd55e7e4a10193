// Stand-in for Minecraft 1.20.1's ArmorItem.
package net.minecraft.world.item;

public class ArmorItem extends Item {
    private final ArmorMaterials material;

    public ArmorItem(String name, ArmorMaterials material) {
        super(name);
        this.material = material;
    }

    public ArmorMaterials m_40401_() {
        return material;
    }
}

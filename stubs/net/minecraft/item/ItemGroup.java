// Stand-in for the game's ItemGroup.
package net.minecraft.item;

public class ItemGroup {
    public static final ItemGroup field_78040_i = new ItemGroup(); // TOOLS
}

/*
 * Static slots for the mod's golden bone items and the collar item.
 */
package DalbeBex.lists;

import net.minecraft.item.Item;

public class ItemList {
    public static Item golden_bone;
    public static Item golden_bone_enchanted;
    public static Item collar_block;
}

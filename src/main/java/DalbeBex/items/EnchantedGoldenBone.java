/*
 * An item identical to a plain item except that it always draws with the enchantment glint.
 */
package DalbeBex.items;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

public class EnchantedGoldenBone extends Item {

    public EnchantedGoldenBone(Item.Properties properties) {
        super(properties);
    }

    // Always renders with the enchantment glint
    @OnlyIn(Dist.CLIENT)
    public boolean func_77636_d(ItemStack stack) {
        return true;
    }
}

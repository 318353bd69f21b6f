/*
 * Shows a collar item's dog name and colour in its tooltip, read from the stack's tag.
 */
package DalbeBex.items;

import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.World;

public class CollarItem extends BlockItem {

    public CollarItem(Block block, Item.Properties properties) {
        super(block, properties);
    }

    /**
     * The name line appears only when DogName exists; the colour line always appears, with a
     * fallback message when CollarColor is absent or the stack has no tag.
     */
    public void func_77624_a(ItemStack stack, World world, List<ITextComponent> list, ITooltipFlag flag) {
        if (stack.func_77942_o() && stack.func_77978_p().func_74781_a("DogName") != null) {
            list.add(new StringTextComponent( stack.func_77978_p().func_74779_i("DogName") + "'s Collar"));
        }

        if (stack.func_77942_o() && stack.func_77978_p().func_74781_a("CollarColor") != null) {
            list.add(new StringTextComponent("Color: " + stack.func_77978_p().func_74779_i("CollarColor")));
        } else {
            list.add(new StringTextComponent("Color not found!"));
        }
    }

}

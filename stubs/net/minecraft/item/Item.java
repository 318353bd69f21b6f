// Stand-in for the game's Item.
package net.minecraft.item;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.util.IItemProvider;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.world.World;
import net.minecraftforge.registries.ForgeRegistryEntry;

public class Item extends ForgeRegistryEntry<Item> implements IItemProvider {
    public static final Map<Block, Item> field_179220_a = new HashMap<>(); // BLOCK_TO_ITEM
    private final int maxStackSize;

    public Item(Item.Properties properties) {
        this.maxStackSize = properties.maxStackSize;
    }

    public int getMaxStackSize() {
        return maxStackSize;
    }

    // Stacks in the stand-in carry no enchantments, so nothing glints by default.
    public boolean func_77636_d(ItemStack stack) {
        return false;
    }

    public void func_77624_a(ItemStack stack, World worldIn, List<ITextComponent> tooltip, ITooltipFlag flagIn) {
    }

    public Item func_199767_j() {
        return this;
    }

    public static class Properties {
        private int maxStackSize = 64;

        /**
         * Ignores the group, which the game's Properties keeps.
         */
        public Properties func_200916_a(ItemGroup group) {
            return this;
        }

        public Properties func_200917_a(int size) {
            this.maxStackSize = size;
            return this;
        }
    }
}

// Stand-in for the game's DirectionalPlaceContext.
package net.minecraft.item;

import net.minecraft.util.Direction;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class DirectionalPlaceContext {
    /**
     * Keeps none of its arguments, unlike the game's context, which stores them.
     */
    public DirectionalPlaceContext(World worldIn, BlockPos pos, Direction lookDirection, ItemStack stack, Direction against) {
    }
}

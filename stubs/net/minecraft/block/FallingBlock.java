// Stand-in for the game's FallingBlock.
package net.minecraft.block;

import net.minecraft.entity.item.FallingBlockEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class FallingBlock extends Block {
    public FallingBlock(Block.Properties properties) {
        super(properties);
    }

    // Only air here: the stand-in has no fire, liquids or replaceable plants.
    public static boolean func_185759_i(BlockState state) {
        return state.func_177230_c() == Blocks.field_150350_a;
    }

    protected void func_149829_a(FallingBlockEntity fallingEntity) {
    }

    public void func_176502_a_(World worldIn, BlockPos pos, BlockState fallingState, BlockState hitState) {
    }

    public void func_190974_b(World worldIn, BlockPos pos) {
    }
}

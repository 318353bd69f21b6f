// Stand-in for the game's BlockState.
package net.minecraft.block;

import net.minecraft.item.DirectionalPlaceContext;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class BlockState {
    private final Block block;

    public BlockState(Block block) {
        this.block = block;
    }

    public Block func_177230_c() {
        return block;
    }

    public boolean hasTileEntity() {
        return block.hasTileEntity(this);
    }

    /**
     * Only air is replaceable here; in the game, blocks such as tall grass can be replaced too.
     */
    public boolean func_196953_a(DirectionalPlaceContext context) {
        return block == Blocks.field_150350_a;
    }

    public boolean func_196955_c(World worldIn, BlockPos pos) {
        return true;
    }
}

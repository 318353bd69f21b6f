// Stand-in for the game's FallingBlockEntity.
package net.minecraft.entity.item;

import net.minecraft.block.BlockState;
import net.minecraft.entity.Entity;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.world.World;

public class FallingBlockEntity extends Entity {
    public int field_145812_b;
    public boolean field_145813_c = true;
    public CompoundNBT field_145810_d;

    /**
     * The state is discarded here; the game keeps it as the block that falls.
     */
    public FallingBlockEntity(World worldIn, double x, double y, double z, BlockState fallingBlockState) {
        super(worldIn);
        func_70012_b(x, y, z, 0.0F, 0.0F);
    }
}

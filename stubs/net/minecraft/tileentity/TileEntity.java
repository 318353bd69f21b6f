// Stand-in for the game's TileEntity.
package net.minecraft.tileentity;

import net.minecraft.nbt.CompoundNBT;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public abstract class TileEntity {
    private final TileEntityType<?> type;
    private World world;
    private BlockPos pos = BlockPos.field_177992_a;

    public TileEntity(TileEntityType<?> type) {
        this.type = type;
    }

    public void func_145839_a(CompoundNBT compound) {
        pos = new BlockPos(compound.func_74762_e("x"), compound.func_74762_e("y"), compound.func_74762_e("z"));
    }

    /**
     * An unregistered type writes "null" as the id here, where the game's tile entity throws on a
     * missing mapping.
     */
    public CompoundNBT func_189515_b(CompoundNBT compound) {
        compound.func_74778_a("id", String.valueOf(type.getRegistryName()));
        compound.func_74768_a("x", pos.func_177958_n());
        compound.func_74768_a("y", pos.func_177956_o());
        compound.func_74768_a("z", pos.func_177952_p());
        return compound;
    }

    // The stand-in keeps its worlds in memory, so there is nothing to save later.
    public void func_70296_d() {
    }

    public World func_145831_w() {
        return world;
    }

    public BlockPos func_174877_v() {
        return pos;
    }

    public void setWorldAndPos(World worldIn, BlockPos posIn) {
        world = worldIn;
        pos = posIn;
    }
}

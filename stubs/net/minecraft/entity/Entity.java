// Stand-in for the game's Entity: a downward move stops on the first block below.
package net.minecraft.entity;

import java.util.Collection;

import net.minecraft.entity.item.ItemEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.util.IItemProvider;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.Vec3d;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.world.World;

public abstract class Entity {
    public World field_70170_p;
    public double field_70165_t, field_70163_u, field_70161_v;
    public double field_70169_q, field_70167_r, field_70166_s;
    public boolean field_70122_E;
    public boolean removed;
    private Vec3d motion = Vec3d.field_186680_a;
    private ITextComponent customName;

    public Entity(World worldIn) {
        this.field_70170_p = worldIn;
    }

    public void func_70071_h_() {
    }

    public Vec3d func_213322_ci() {
        return motion;
    }

    public void func_213317_d(Vec3d motionIn) {
        motion = motionIn;
    }

    // Moves by the vector; a downward move stops on top of the first non-air block it reaches.
    public void func_213315_a(MoverType type, Vec3d move) {
        double x = field_70165_t + move.x, y = field_70163_u + move.y, z = field_70161_v + move.z;
        field_70122_E = false;
        // Only downward moves are checked, at the new x and z, with every block treated as a full
        // cube. Sideways and upward moves pass through blocks here, while the game's collision
        // stops them.
        for (int below = (int) Math.floor(field_70163_u) - 1; move.y < 0 && below >= Math.floor(y); below--) {
            if (!field_70170_p.func_175623_d(new BlockPos(x, below, z))) {
                y = below + 1;
                field_70122_E = true;
                motion = motion.func_216372_d(1.0D, 0.0D, 1.0D);
                break;
            }
        }
        field_70165_t = x;
        field_70163_u = y;
        field_70161_v = z;
    }

    public boolean func_189652_ae() {
        return false;
    }

    /**
     * Yaw and pitch are ignored here; the game sets the entity's rotation from them.
     */
    public void func_70012_b(double x, double y, double z, float yaw, float pitch) {
        field_70169_q = field_70165_t = x;
        field_70167_r = field_70163_u = y;
        field_70166_s = field_70161_v = z;
    }

    public void func_70106_y() {
        removed = true;
    }

    public ITextComponent func_200201_e() {
        return customName;
    }

    public void func_200203_b(ITextComponent name) {
        customName = name;
    }

    public ItemEntity func_199703_a(IItemProvider item) {
        return this.func_70099_a(new ItemStack(item), 0.0F);
    }

    public ItemEntity func_70099_a(ItemStack stack, float offsetY) {
        if (stack.func_190926_b() || field_70170_p.field_72995_K) {
            return null;
        }
        ItemEntity itementity = new ItemEntity(field_70170_p, field_70165_t, field_70163_u + offsetY, field_70161_v, stack);
        itementity.func_174869_p();
        field_70170_p.func_217376_c(itementity);
        return itementity;
    }

    // Nothing captures drops in the stand-in.
    public Collection<ItemEntity> captureDrops() {
        return null;
    }
}

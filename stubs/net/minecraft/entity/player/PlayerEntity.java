// Stand-in for the game's PlayerEntity.
package net.minecraft.entity.player;

import net.minecraft.entity.LivingEntity;
import net.minecraft.world.World;

public class PlayerEntity extends LivingEntity {
    public final PlayerAbilities field_71075_bZ = new PlayerAbilities();

    public PlayerEntity(World worldIn) {
        super(worldIn);
    }

    public boolean func_184812_l_() {
        return field_71075_bZ.field_75098_d;
    }

    public static class PlayerAbilities {
        public boolean field_75098_d; // isCreativeMode
    }
}

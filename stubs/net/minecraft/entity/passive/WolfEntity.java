// Stand-in for the game's WolfEntity.
package net.minecraft.entity.passive;

import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.DyeColor;
import net.minecraft.world.World;

public class WolfEntity extends LivingEntity {
    private DyeColor collarColor = DyeColor.RED;
    private PlayerEntity owner;
    private LivingEntity attackTarget;

    public WolfEntity(EntityType<? extends WolfEntity> type, World worldIn) {
        super(worldIn);
    }

    public boolean func_70909_n() {
        return owner != null;
    }

    public void func_193101_c(PlayerEntity player) {
        owner = player;
    }

    /**
     * Returns the stored player; the game keeps only the owner's id and looks that player up in
     * the world, giving null if the player is absent.
     */
    public PlayerEntity getOwner() {
        return owner;
    }

    public void func_70624_b(LivingEntity target) {
        attackTarget = target;
    }

    public DyeColor func_175546_cu() {
        return collarColor;
    }

    public void func_175547_a(DyeColor color) {
        collarColor = color;
    }
}

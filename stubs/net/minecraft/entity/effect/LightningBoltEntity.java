// Stand-in for the game's LightningBoltEntity.
package net.minecraft.entity.effect;

import net.minecraft.entity.Entity;
import net.minecraft.world.World;

public class LightningBoltEntity extends Entity {
    /**
     * effectOnly is ignored here; in the game it makes the bolt harmless.
     */
    public LightningBoltEntity(World worldIn, double x, double y, double z, boolean effectOnly) {
        super(worldIn);
        func_70012_b(x, y, z, 0.0F, 0.0F);
    }
}

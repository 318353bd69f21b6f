// Stand-in for the game's ItemEntity.
package net.minecraft.entity.item;

import net.minecraft.entity.Entity;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

public class ItemEntity extends Entity {
    private final ItemStack stack;
    private int pickupDelay;

    /**
     * Starts motionless here; the game gives a new item a small random velocity.
     */
    public ItemEntity(World worldIn, double x, double y, double z, ItemStack stack) {
        super(worldIn);
        func_70012_b(x, y, z, 0.0F, 0.0F);
        this.stack = stack;
    }

    public void func_174869_p() {
        pickupDelay = 10;
    }

    public ItemStack getItem() {
        return stack;
    }
}

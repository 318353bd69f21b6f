// Stand-in for the game's LivingEntity.
package net.minecraft.entity;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

import net.minecraft.item.ItemStack;
import net.minecraft.potion.EffectInstance;
import net.minecraft.util.Hand;
import net.minecraft.world.World;

public abstract class LivingEntity extends Entity {
    private float health;
    private final List<EffectInstance> effects = new ArrayList<>();
    private final Map<Hand, ItemStack> heldItems = new EnumMap<>(Hand.class);

    public LivingEntity(World worldIn) {
        super(worldIn);
    }

    public void func_70606_j(float healthIn) {
        health = healthIn;
    }

    public float getHealth() {
        return health;
    }

    /**
     * Appends every effect, even a repeat; the game keeps one instance per effect and merges
     * repeats.
     */
    public boolean func_195064_c(EffectInstance effect) {
        return effects.add(effect);
    }

    public List<EffectInstance> getActivePotionEffects() {
        return effects;
    }

    public ItemStack func_184586_b(Hand hand) {
        return heldItems.getOrDefault(hand, ItemStack.field_190927_a);
    }

    public void setHeldItem(Hand hand, ItemStack stack) {
        heldItems.put(hand, stack);
    }
}

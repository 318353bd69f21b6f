// Stand-in for the game's Effects.
package net.minecraft.potion;

public class Effects {
    public static final Effect field_76424_c = new Effect("speed"); // SPEED
    public static final Effect field_76420_g = new Effect("strength"); // STRENGTH
    public static final Effect field_76428_l = new Effect("regeneration"); // REGENERATION
    public static final Effect field_76426_n = new Effect("fire_resistance"); // FIRE_RESISTANCE
    public static final Effect field_76444_x = new Effect("absorption"); // ABSORPTION
}

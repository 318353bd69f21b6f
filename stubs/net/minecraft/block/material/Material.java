// Stand-in for the game's Material.
package net.minecraft.block.material;

public class Material {
    public static final Material field_151579_a = new Material(); // AIR
    public static final Material field_151576_e = new Material(); // ROCK
    public static final Material field_151580_n = new Material(); // WOOL
    public static final Material field_76233_E = new Material(); // PISTON
}

// Stand-in for the game's Blocks.
package net.minecraft.block;

import net.minecraft.block.material.Material;

public class Blocks {
    /**
     * These are plain Block instances here; the game gives air and the moving piston their own
     * block classes.
     */
    public static final Block field_150350_a = block(Material.field_151579_a); // AIR
    public static final Block field_150348_b = block(Material.field_151576_e); // STONE
    public static final Block field_196603_bb = block(Material.field_76233_E); // MOVING_PISTON
    // WHITE_WOOL to BLACK_WOOL, in DyeColor's order.
    public static final Block field_196556_aL = wool(), field_196557_aM = wool(), field_196558_aN = wool(), field_196559_aO = wool(),
            field_196560_aP = wool(), field_196561_aQ = wool(), field_196562_aR = wool(), field_196563_aS = wool(),
            field_196564_aT = wool(), field_196565_aU = wool(), field_196566_aV = wool(), field_196567_aW = wool(),
            field_196568_aX = wool(), field_196569_aY = wool(), field_196570_aZ = wool(), field_196602_ba = wool();

    private static Block block(Material material) {
        return new Block(Block.Properties.func_200945_a(material));
    }

    private static Block wool() {
        return block(Material.field_151580_n);
    }
}

// Stand-in for the game's BlockRayTraceResult.
package net.minecraft.util.math;

public class BlockRayTraceResult extends RayTraceResult {
    private final BlockPos pos;

    /**
     * Holds no hit face or hit vector, unlike the game's result.
     */
    public BlockRayTraceResult(Type type, BlockPos pos) {
        super(type);
        this.pos = pos;
    }

    public BlockPos func_216350_a() {
        return pos;
    }
}

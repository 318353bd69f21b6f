// Stand-in for the game's RayTraceContext.
package net.minecraft.util.math;

import net.minecraft.entity.Entity;

public class RayTraceContext {
    public final Vec3d start, end;

    /**
     * Keeps only the ends; the block mode, fluid mode and entity are dropped.
     */
    public RayTraceContext(Vec3d start, Vec3d end, BlockMode blockMode, FluidMode fluidMode, Entity entity) {
        this.start = start;
        this.end = end;
    }

    public enum BlockMode {
        COLLIDER
    }

    public enum FluidMode {
        SOURCE_ONLY
    }
}

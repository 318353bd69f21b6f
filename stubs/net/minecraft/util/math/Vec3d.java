// Stand-in for the game's Vec3d.
package net.minecraft.util.math;

public class Vec3d {
    public static final Vec3d field_186680_a = new Vec3d(0.0D, 0.0D, 0.0D); // ZERO
    public final double x, y, z;

    public Vec3d(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public Vec3d func_72441_c(double dx, double dy, double dz) {
        return new Vec3d(x + dx, y + dy, z + dz);
    }

    public Vec3d func_216372_d(double fx, double fy, double fz) {
        return new Vec3d(x * fx, y * fy, z * fz);
    }

    public Vec3d func_186678_a(double factor) {
        return func_216372_d(factor, factor, factor);
    }

    public double func_189985_c() {
        return x * x + y * y + z * z;
    }
}

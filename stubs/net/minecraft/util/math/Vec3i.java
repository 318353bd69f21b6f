// Stand-in for the game's Vec3i.
package net.minecraft.util.math;

public class Vec3i {
    private final int x, y, z;

    public Vec3i(int x, int y, int z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public int func_177958_n() {
        return x;
    }

    public int func_177956_o() {
        return y;
    }

    public int func_177952_p() {
        return z;
    }

    public boolean equals(Object other) {
        return other instanceof Vec3i && toString().equals(other.toString());
    }

    /**
     * Hashes the text, where the game's hashes the coordinates.
     */
    public int hashCode() {
        return toString().hashCode();
    }

    public String toString() {
        return "(" + x + ", " + y + ", " + z + ")";
    }
}

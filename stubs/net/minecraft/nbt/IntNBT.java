// Stand-in for the game's IntNBT.
package net.minecraft.nbt;

public class IntNBT implements INBT {
    final int data;

    public IntNBT(int data) {
        this.data = data;
    }

    public INBT func_74737_b() {
        return this;
    }

    public String toString() {
        return String.valueOf(data);
    }
}

// Stand-in for the game's StringNBT.
package net.minecraft.nbt;

public class StringNBT implements INBT {
    final String data;

    public StringNBT(String data) {
        this.data = data;
    }

    public INBT func_74737_b() {
        return this;
    }

    public String toString() {
        // Adds no escaping, unlike the game's string tag.
        return "\"" + data + "\"";
    }
}

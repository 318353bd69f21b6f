// Stand-in for the game's CompoundNBT.
package net.minecraft.nbt;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

public class CompoundNBT implements INBT {
    /**
     * Keeps insertion order, unlike the game's hash-map compound.
     */
    private final Map<String, INBT> tags = new LinkedHashMap<>();

    public void func_74778_a(String key, String value) {
        tags.put(key, new StringNBT(value));
    }

    public String func_74779_i(String key) {
        INBT value = tags.get(key);
        return value instanceof StringNBT ? ((StringNBT) value).data : "";
    }

    public void func_74768_a(String key, int value) {
        tags.put(key, new IntNBT(value));
    }

    public int func_74762_e(String key) {
        INBT value = tags.get(key);
        return value instanceof IntNBT ? ((IntNBT) value).data : 0;
    }

    public INBT func_74781_a(String key) {
        return tags.get(key);
    }

    public INBT func_218657_a(String key, INBT value) {
        return tags.put(key, value);
    }

    public Set<String> func_150296_c() {
        return tags.keySet();
    }

    public CompoundNBT func_74737_b() {
        CompoundNBT copy = new CompoundNBT();
        tags.forEach((key, value) -> copy.tags.put(key, value.func_74737_b()));
        return copy;
    }

    public String toString() {
        return tags.entrySet().stream().map(e -> e.getKey() + ":" + e.getValue()).collect(Collectors.joining(",", "{", "}"));
    }
}

// Stand-in for the game's ItemStack.
package net.minecraft.item;

import net.minecraft.nbt.CompoundNBT;
import net.minecraft.util.IItemProvider;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;

public final class ItemStack {
    public static final ItemStack field_190927_a = new ItemStack(null); // EMPTY
    private final Item item;
    private int count = 1;
    private CompoundNBT tag;

    public ItemStack(IItemProvider item) {
        this.item = item == null ? null : item.func_199767_j();
    }

    public Item func_77973_b() {
        return item;
    }

    public boolean func_190926_b() {
        // Unlike the game, a stack of air does not count as empty here.
        return item == null || count <= 0;
    }

    public int getCount() {
        return count;
    }

    public void func_190918_g(int amount) {
        count -= amount;
    }

    public boolean func_77942_o() {
        return tag != null;
    }

    public CompoundNBT func_77978_p() {
        return tag;
    }

    public void func_77982_d(CompoundNBT nbt) {
        tag = nbt;
    }

    public ItemStack func_200302_a(ITextComponent name) {
        CompoundNBT display = new CompoundNBT();
        // Stores the plain formatted text, where the game stores the name as JSON.
        display.func_74778_a("Name", name.func_150254_d());
        if (tag == null) {
            tag = new CompoundNBT();
        }
        tag.func_218657_a("display", display);
        return this;
    }

    public ITextComponent getDisplayName() {
        CompoundNBT display = tag == null ? null : (CompoundNBT) tag.func_74781_a("display");
        return new StringTextComponent(display != null ? display.func_74779_i("Name") : String.valueOf(item.getRegistryName()));
    }

    public String toString() {
        return func_190926_b() ? "empty" : count + " " + item.getRegistryName() + (tag == null ? "" : " " + tag);
    }
}

/*
 * A tile entity that stores a collar's dog name and colour. Reads and writes go through
 * loadFromNbt and saveToNbt, which both disk saves and the client update tag use. A named collar
 * also yields an item carrying the name as its display name.
 */
package DalbeBex.tileentity;

import DalbeBex.lists.BlockList;
import DalbeBex.lists.EntityList;

import net.minecraft.block.BlockState;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.tileentity.TileEntityType;
import net.minecraft.util.text.StringTextComponent;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

public class CollarTileEntity extends TileEntity {

    /**
     * Null means the collar has no name, which also controls how the colour is saved.
     */
    private String name;
    private String color;

    public CollarTileEntity(TileEntityType<?> type) {
        super(type);
    }

    /**
     * Uses the type held in EntityList, so it needs that field filled before construction.
     */
    public CollarTileEntity() {
        this(EntityList.collar_entity);
    }

    /**
     * Reads the data from the given tag
     */
    @Override
    public void func_145839_a(CompoundNBT compound) {
        super.func_145839_a(compound);
        loadFromNbt(compound);
    }

    /**
     * Writes the data to the given tag
     */
    @Override
    public CompoundNBT func_189515_b(CompoundNBT compound) {
        super.func_189515_b(compound);
        return saveToNbt(compound);
    }

    /**
     * Overwrites both fields from the tag, whatever they held before. A tag with no DogName leaves
     * the name unset.
     */
    public void loadFromNbt(CompoundNBT compound) {
        this.name = compound.func_74781_a("DogName") != null ? compound.func_74779_i("DogName") : null;
        // A missing CollarColor key reads as an empty string.
        this.color = compound.func_74779_i("CollarColor");
    }

    /**
     * The colour written depends on the name: an unnamed collar always saves CollarColor as RED
     * and writes no DogName, whatever colour it holds.
     */
    public CompoundNBT saveToNbt(CompoundNBT compound) {
        if (this.name != null) {
            compound.func_74778_a("DogName", this.name);
        }

        if (this.name != null) {
            compound.func_74778_a("CollarColor", this.color);
        }
        else compound.func_74778_a("CollarColor", "RED");
        return compound;
    }

    /**
     * Sends the full saved tag, so clients receive the name and colour too.
     */
    public CompoundNBT func_189517_E_() {
        return this.func_189515_b(new CompoundNBT());
    }

    @OnlyIn(Dist.CLIENT)
    public ItemStack getItem(BlockState state) {
        ItemStack itemstack = new ItemStack(BlockList.collar_block);
        if (this.name != null) {
            itemstack.func_200302_a(new StringTextComponent(this.name));
        }

        return itemstack;
    }
}

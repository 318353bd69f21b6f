// Stand-in for the game's IFluidState.
package net.minecraft.fluid;

import net.minecraft.tags.Tag;

public interface IFluidState {
    boolean func_206884_a(Tag tag);
}

// Stand-in for the game's FluidTags.
package net.minecraft.tags;

import net.minecraft.util.ResourceLocation;

public class FluidTags {
    public static final Tag field_206959_a = new Tag(new ResourceLocation("minecraft", "water")); // WATER
}

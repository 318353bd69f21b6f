// Stand-in for the game's Tag.
package net.minecraft.tags;

import net.minecraft.util.ResourceLocation;

public class Tag {
    public final ResourceLocation id;

    public Tag(ResourceLocation id) {
        this.id = id;
    }
}

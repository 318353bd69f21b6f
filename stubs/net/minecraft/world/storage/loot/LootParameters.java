// Stand-in for the game's LootParameters.
package net.minecraft.world.storage.loot;

import net.minecraft.tileentity.TileEntity;

public class LootParameters {
    public static final LootParameter<TileEntity> field_216288_h = new LootParameter<>(); // BLOCK_ENTITY
}

/*
 * Shared static slots for the collar block, its tile entity type and the altar block.
 */
package DalbeBex.lists;

import DalbeBex.tileentity.CollarTileEntity;

import net.minecraft.block.Block;
import net.minecraft.tileentity.TileEntityType;

public class BlockList {

    public static Block collar_block;
    public static TileEntityType<CollarTileEntity> COLLAR_TILE;
    public static Block altar_block;

}

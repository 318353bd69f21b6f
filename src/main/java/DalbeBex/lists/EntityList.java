/*
 * Forge's ObjectHolder fills these static fields with objects registered under the dalbebex
 * namespace.
 */
package DalbeBex.lists;

import DalbeBex.ModUtil;

import net.minecraft.tileentity.TileEntityType;
import net.minecraftforge.registries.ObjectHolder;

@ObjectHolder("dalbebex")
public class EntityList {

    /**
     * Resolved by field name, so renaming this field changes the registry entry it binds to.
     */
    public static final TileEntityType<?> collar_entity = ModUtil._null();

}

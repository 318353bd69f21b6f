/*
 * Implements the placed collar as a falling block whose dog name and collar color live in a
 * CollarTileEntity. Placing the collar item copies the stack's "DogName" and "CollarColor" tags
 * into the tile entity, and breaking the block spawns a collar item carrying the tile's saved
 * data. When the block below no longer holds it, checkFallable replaces it with a FallingCollar
 * that carries the same name and color. Right-clicking with either golden bone removes the collar
 * and spawns a new wolf with the stored name and color; the enchanted bone adds lightning and
 * effects.
 */
package DalbeBex.blocks;

import DalbeBex.entities.FallingCollar;
import DalbeBex.lists.BlockList;
import DalbeBex.lists.EntityList;
import DalbeBex.lists.ItemList;
import DalbeBex.tileentity.CollarTileEntity;

import java.util.List;
import java.util.Random;

import javax.annotation.Nullable;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.FallingBlock;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.effect.LightningBoltEntity;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.entity.passive.WolfEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.DyeColor;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.Hand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.util.math.shapes.ISelectionContext;
import net.minecraft.util.math.shapes.VoxelShape;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.World;
import net.minecraft.world.storage.loot.LootContext;
import net.minecraft.world.storage.loot.LootParameters;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class CollarBlock extends FallingBlock {
    /**
     * name is static, so a single value is shared by every collar and every call; each method that
     * sets it uses it within that same call.
     */
    public static String name;
    public String color;
    private static final Logger logger = LogManager.getLogger("dalbebex");
    /**
     * A box from (4, 0, 4) to (12, 3, 12), returned by func_220053_a for every state.
     */
    protected static final VoxelShape SHAPE = Block.func_208617_a(4.0D, 0.0D, 4.0D, 12.0D, 3.0D, 12.0D);

    public CollarBlock(Properties properties) {
        super(properties);
    }

    public VoxelShape func_220053_a(BlockState state, IBlockReader worldIn, BlockPos pos, ISelectionContext context) {
        return SHAPE;
    }

    @Override
    public void func_196267_b(BlockState state, World worldIn, BlockPos pos, Random random) {
        // checkFallable repeats this field_72995_K test itself, so the outer test only saves the
        // call.
        if (!worldIn.field_72995_K) {
            this.checkFallable(worldIn, pos);
        }
    }

    private void checkFallable(World worldIn, BlockPos pos) {
        // && binds tighter than ||, so the y >= 0 test only guards the func_185759_i branch; when
        // func_175623_d succeeds for the block below, y is never tested. The whole check is
        // skipped when field_72995_K is true.
        if ((worldIn.func_175623_d(pos.func_177977_b()) || func_185759_i(worldIn.func_180495_p(pos.func_177977_b())) && pos.func_177956_o() >= 0) && !worldIn.field_72995_K) {

            CollarTileEntity collartileentity = (CollarTileEntity) worldIn.func_175625_s(pos);
            CompoundNBT tilecompoundnbt = collartileentity.func_189515_b(new CompoundNBT());
            // The name comes from the tile's own serialized compound, with "Wolf" when the DogName
            // key is absent.
            name = tilecompoundnbt.func_74781_a("DogName") != null ? tilecompoundnbt.func_74779_i("DogName") : "Wolf";
            color = tilecompoundnbt.func_74779_i("CollarColor");

            // The falling entity takes the block's current state and is centered in the block,
            // e.g. a collar at (3, 70, 8) falls from (3.5, 70.0, 8.5).
            FallingCollar fallingblockentity =
                    new FallingCollar(worldIn, pos.func_177958_n() + 0.5D, pos.func_177956_o(),
                            pos.func_177952_p() + 0.5D, worldIn.func_180495_p(pos),
                            name, color);

            // func_149829_a receives the entity before func_217376_c adds it to the world.
            this.func_149829_a(fallingblockentity);
            worldIn.func_217376_c(fallingblockentity);
        }
    }

    @Override
    public boolean hasTileEntity(BlockState state) {
        // Always true, so every collar state gets a tile entity, built by createTileEntity from
        // EntityList.collar_entity.
        return true;
    }

    @Nullable
    @Override
    public TileEntity createTileEntity(BlockState state, IBlockReader world) {
        return EntityList.collar_entity.func_200968_a();
    }

    @Override
    public void func_176208_a(World worldIn, BlockPos pos, BlockState state, PlayerEntity player) {
        TileEntity tileentity = worldIn.func_175625_s(pos);
        if (tileentity instanceof CollarTileEntity) {
            CollarTileEntity collartileentity = (CollarTileEntity) tileentity;
            // A collar item tagged with the tile's saveToNbt output is spawned only when
            // field_72995_K is false and player.func_184812_l_() is true; super is called in every
            // case afterwards.
            if (!worldIn.field_72995_K && player.func_184812_l_()) {
                ItemStack itemstack = new ItemStack(BlockList.collar_block);
                itemstack.func_77982_d(collartileentity.saveToNbt(new CompoundNBT()));
                // Unlike the fall and revive paths, the item is placed at the block's corner
                // coordinates, with no 0.5 offset.
                ItemEntity itementity = new ItemEntity(worldIn, pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p(), itemstack);
                itementity.func_174869_p();
                worldIn.func_217376_c(itementity);
            }
        }
        super.func_176208_a(worldIn, pos, state, player);
    }

    @Override
    public void func_180633_a(World worldIn, BlockPos pos, BlockState state, LivingEntity placer, ItemStack stack) {
        // The stack's tag may be null, e.g. a collar item with no data; justReadTheDamnNBT then
        // leaves the tile entity as it is.
        justReadTheDamnNBT(worldIn, pos, stack.func_77978_p());
    }

    public void justReadTheDamnNBT(World worldIn, BlockPos pos, CompoundNBT nbtIn) {
        TileEntity tileentity = worldIn.func_175625_s(pos);
        // Starting from the tile's own serialized compound keeps every key the tile already wrote,
        // so only DogName and CollarColor change when the compound is read back.
        CompoundNBT tilecompoundnbt = tileentity.func_189515_b(new CompoundNBT());

        if (nbtIn != null) {
            // A missing DogName becomes "Wolf" and a missing CollarColor becomes "RED", the same
            // defaults EventHandler and func_220051_a use, so after any non-null tag the tile
            // holds both keys.
            if (nbtIn.func_74781_a("DogName") != null) {
                String dogname = nbtIn.func_74779_i("DogName");
                // Only this branch updates the static name; the "Wolf" default branch leaves it
                // untouched.
                name = dogname;
                tilecompoundnbt.func_74778_a("DogName", dogname);
            } else {
                tilecompoundnbt.func_74778_a("DogName", "Wolf");
            }
            if (nbtIn.func_74781_a("CollarColor") != null) {
                tilecompoundnbt.func_74778_a("CollarColor", nbtIn.func_74779_i("CollarColor"));
            } else {
                tilecompoundnbt.func_74778_a("CollarColor", "RED");
            }

            // func_145839_a loads the edited compound back into the tile, and func_70296_d is
            // called after it.
            tileentity.func_145839_a(tilecompoundnbt);
            tileentity.func_70296_d();
            logger.info("NBT data read");
        }
    }

    @Override
    public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder){
        // The tile entity comes from the loot builder's field_216288_h parameter. When it is a
        // CollarTileEntity, a collar item with its saved data is spawned straight into the world,
        // and super's list is still returned in every case.
        TileEntity tileentity = builder.func_216019_b(LootParameters.field_216288_h);
        if (tileentity instanceof CollarTileEntity) {
            CollarTileEntity collartileentity = (CollarTileEntity)tileentity;
            if (!tileentity.func_145831_w().field_72995_K) {
                ItemStack itemstack = new ItemStack(BlockList.collar_block);
                itemstack.func_77982_d(collartileentity.saveToNbt(new CompoundNBT()));
                BlockPos pos = tileentity.func_174877_v();
                ItemEntity itementity = new ItemEntity(tileentity.func_145831_w(), pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p(),
                        itemstack);
                itementity.func_174869_p();
                tileentity.func_145831_w().func_217376_c(itementity);
            }
        }
        return super.func_220076_a(state, builder);
    }

    @Override
    public ItemStack func_185473_a(IBlockReader worldIn, BlockPos pos, BlockState state) {
        TileEntity tileentity = worldIn.func_175625_s(pos);
        // Any tile entity that is not a CollarTileEntity, or none at all, falls back to super's
        // item.
        return tileentity instanceof CollarTileEntity ? ((CollarTileEntity) tileentity).getItem(state) : super.func_185473_a(worldIn, pos, state);
    }

    @Override
    public boolean func_220051_a(BlockState state, World worldIn, BlockPos pos, PlayerEntity player, Hand handIn, BlockRayTraceResult hit) {
        ItemStack itemstack = player.func_184586_b(handIn);
        Item item = itemstack.func_77973_b();
        if (item == ItemList.golden_bone || item == ItemList.golden_bone_enchanted) {

            // One item is taken from the held stack unless player.field_71075_bZ.field_75098_d is
            // set.
            if (!player.field_71075_bZ.field_75098_d) {
                itemstack.func_190918_g(1);
            }
            TileEntity tileentity = worldIn.func_175625_s(pos);
            // The tile's compound is captured before func_175655_b is called on pos, so the values
            // survive whatever that call does to the block and its tile entity.
            CompoundNBT tilecompoundnbt = tileentity.func_189515_b(new CompoundNBT());
            worldIn.func_175655_b(pos, false);

            if (tilecompoundnbt.func_74781_a("DogName") != null) {
                name = tilecompoundnbt.func_74779_i("DogName");
            } else {
                name = "Wolf";
            }
            if (tilecompoundnbt.func_74781_a("CollarColor") != null) {
                color = tilecompoundnbt.func_74779_i("CollarColor");
            } else {
                color = "RED";
            }

            logger.info(name + "'s " + color + " collar was clicked");

            WolfEntity newWolf = new WolfEntity(EntityType.field_200724_aC, worldIn);
            // The name "Wolf" counts as no custom name, so func_200203_b gets null; an unnamed
            // wolf's collar gives an unnamed wolf, while "Biscuit" becomes a StringTextComponent.
            if (name != null && !name.equals("Wolf")) {
                newWolf.func_200203_b(new StringTextComponent(name));
            } else {
                newWolf.func_200203_b(null);
            }

            // Matches the constant names EventHandler writes, so "LIGHT_BLUE" gives
            // DyeColor.LIGHT_BLUE, while "RED" and any unlisted string fall to the default RED.
            switch (color) {
                case "YELLOW":
                    newWolf.func_175547_a(DyeColor.YELLOW);
                    break;
                case "GREEN":
                    newWolf.func_175547_a(DyeColor.GREEN);
                    break;
                case "BLACK":
                    newWolf.func_175547_a(DyeColor.BLACK);
                    break;
                case "BROWN":
                    newWolf.func_175547_a(DyeColor.BROWN);
                    break;
                case "BLUE":
                    newWolf.func_175547_a(DyeColor.BLUE);
                    break;
                case "WHITE":
                    newWolf.func_175547_a(DyeColor.WHITE);
                    break;
                case "ORANGE":
                    newWolf.func_175547_a(DyeColor.ORANGE);
                    break;
                case "LIGHT_BLUE":
                    newWolf.func_175547_a(DyeColor.LIGHT_BLUE);
                    break;
                case "MAGENTA":
                    newWolf.func_175547_a(DyeColor.MAGENTA);
                    break;
                case "PINK":
                    newWolf.func_175547_a(DyeColor.PINK);
                    break;
                case "LIGHT_GRAY":
                    newWolf.func_175547_a(DyeColor.LIGHT_GRAY);
                    break;
                case "LIME":
                    newWolf.func_175547_a(DyeColor.LIME);
                    break;
                case "CYAN":
                    newWolf.func_175547_a(DyeColor.CYAN);
                    break;
                case "PURPLE":
                    newWolf.func_175547_a(DyeColor.PURPLE);
                    break;
                case "GRAY":
                    newWolf.func_175547_a(DyeColor.GRAY);
                    break;
                default:
                    newWolf.func_175547_a(DyeColor.RED);
            }

            // The wolf is centered in the collar's block, the same way the falling entity is.
            newWolf.func_70012_b(pos.func_177958_n() + 0.5D, pos.func_177956_o(), pos.func_177952_p() + 0.5D, 0.0F, 0.0F);
            newWolf.func_193101_c(player);
            newWolf.func_70624_b(null);


            // The enchanted bone spawns a LightningBoltEntity at the same center, passes 20.0F
            // instead of 11.0F to func_70606_j, and adds five EffectInstance values whose
            // arguments are duration in ticks then amplifier, e.g. 1200 ticks at amplifier 1.
            if (item == ItemList.golden_bone_enchanted) {
                LightningBoltEntity lightningboltentity = new LightningBoltEntity(worldIn, pos.func_177958_n() + 0.5D, pos.func_177956_o(), pos.func_177952_p() + 0.5D, true);
                worldIn.func_217376_c(lightningboltentity);
                newWolf.func_70606_j(20.0F);
                newWolf.func_195064_c(new EffectInstance(Effects.field_76420_g, 400, 2));
                newWolf.func_195064_c(new EffectInstance(Effects.field_76426_n, 1200, 1));
                newWolf.func_195064_c(new EffectInstance(Effects.field_76424_c, 400, 2));
                newWolf.func_195064_c(new EffectInstance(Effects.field_76428_l, 700, 2));
                newWolf.func_195064_c(new EffectInstance(Effects.field_76444_x, 600, 1));
            } else {
                newWolf.func_70606_j(11.0F);
            }
            // The wolf is added to the world only after every property is set, whichever bone was
            // used.
            worldIn.func_217376_c(newWolf);
        }
        // Returns true for every held item, including items that trigger nothing.
        return true;
    }
}

/*
 * A falling block entity for the collar that carries a dog name and collar colour alongside the
 * block state it holds. Each tick applies gravity, drag and movement. On the server it then either
 * ends a fall that has lasted too long, or, once grounded or in water, places the carried state
 * and pushes the name and colour into the new block and its tile entity. When placement is
 * refused, an item drops instead, and the overridden drop method tags that item with the same two
 * strings.
 */
package DalbeBex.entities;

import DalbeBex.blocks.CollarBlock;
import DalbeBex.lists.BlockList;

import javax.annotation.Nullable;

import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.block.ConcretePowderBlock;
import net.minecraft.block.FallingBlock;
import net.minecraft.entity.MoverType;
import net.minecraft.entity.item.FallingBlockEntity;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.item.DirectionalPlaceContext;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.nbt.INBT;
import net.minecraft.tags.FluidTags;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.Direction;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.GameRules;
import net.minecraft.world.World;

/**
 * Falling collar block that carries the dog's name and collar color
 * into the block it lands as and into the item it drops.
 */
public class FallingCollar extends FallingBlockEntity {

    /**
     * Set once by the constructor and copied into the block tag, the tile entity and any dropped
     * item.
     */
    public String name;
    public String color;
    /**
     * Replaced by the constructor's state; it is cast to CollarBlock every tick, so it must be a
     * CollarBlock state.
     */
    private BlockState fallTile = BlockList.collar_block.func_176223_P();
    /**
     * When true, landing skips placement and only hands the tag to the block's post-fall hook.
     */
    private boolean dontSetBlock;

    public FallingCollar(World worldIn, double x, double y, double z, BlockState fallingBlockState, String inName, String inColor) {
        super(worldIn, x, y, z, fallingBlockState);
        this.name = inName;
        this.color = inColor;
        this.fallTile = fallingBlockState;
        // The game saves a falling block with its tile data, so name and colour are kept there too.
        this.field_145810_d = new CompoundNBT();
        this.field_145810_d.func_74778_a("DogName", inName);
        this.field_145810_d.func_74778_a("CollarColor", inColor);
    }

    /**
     * Previous coordinates are saved before moving, so the ray trace below can span exactly this
     * tick's movement.
     */
    public void func_70071_h_() {
        this.field_70169_q = this.field_70165_t;
        this.field_70167_r = this.field_70163_u;
        this.field_70166_s = this.field_70161_v;
        CollarBlock block = (CollarBlock) this.fallTile.func_177230_c();

        // Rebuilt every tick from the fields so the block's landing hooks always get the current
        // pair.
        CompoundNBT compoundnbt = new CompoundNBT();
        compoundnbt.func_74778_a("DogName", this.name);
        compoundnbt.func_74778_a("CollarColor", this.color);

        // Post-increment means this runs only on the first tick. The source block is cleared if it
        // is still the collar; otherwise the server discards the entity.
        if (this.field_145812_b++ == 0) {

            BlockPos blockpos = new BlockPos(this);
            if (this.field_70170_p.func_180495_p(blockpos).func_177230_c() == block) {
                this.field_70170_p.func_217377_a(blockpos, false);
            } else if (!this.field_70170_p.field_72995_K) {
                this.func_70106_y();
                return;
            }
        }

        // Gravity adds 0.04 downward speed per tick unless the entity has no gravity.
        if (!this.func_189652_ae()) {
            this.func_213317_d(this.func_213322_ci().func_72441_c(0.0D, -0.04D, 0.0D));
        }

        this.func_213315_a(MoverType.SELF, this.func_213322_ci());
        if (!this.field_70170_p.field_72995_K) {
            BlockPos blockpos1 = new BlockPos(this);
            boolean isConcretePowder = this.fallTile.func_177230_c() instanceof ConcretePowderBlock;
            boolean inWater = isConcretePowder && this.field_70170_p.func_204610_c(blockpos1).func_206884_a(FluidTags.field_206959_a);
            double speedSq = this.func_213322_ci().func_189985_c();
            // speedSq is the squared speed, so above 1.0 means faster than one block per tick. The move
            // is then ray traced so water passed through this tick is still caught.
            if (isConcretePowder && speedSq > 1.0D) {
                BlockRayTraceResult blockraytraceresult = this.field_70170_p.func_217299_a(new net.minecraft.util.math.RayTraceContext(new Vec3d(this.field_70169_q, this.field_70167_r, this.field_70166_s), new Vec3d(this.field_70165_t, this.field_70163_u, this.field_70161_v), net.minecraft.util.math.RayTraceContext.BlockMode.COLLIDER, net.minecraft.util.math.RayTraceContext.FluidMode.SOURCE_ONLY, this));
                if (blockraytraceresult.func_216346_c() != net.minecraft.util.math.RayTraceResult.Type.MISS && this.field_70170_p.func_204610_c(blockraytraceresult.func_216350_a()).func_206884_a(FluidTags.field_206959_a)) {
                    blockpos1 = blockraytraceresult.func_216350_a();
                    inWater = true;
                }
            }

            // While airborne and dry, the server gives up after 600 ticks, or after 100 ticks if
            // outside heights 1 to 256. For example, at tick 150 at height 0 it is removed,
            // dropping an item only when the entity may drop items and the entity-drops game rule
            // is on.
            if (!this.field_70122_E && !inWater) {
                if (!this.field_70170_p.field_72995_K && (this.field_145812_b > 100 && (blockpos1.func_177956_o() < 1 || blockpos1.func_177956_o() > 256) || this.field_145812_b > 600)) {
                    if (this.field_145813_c && this.field_70170_p.func_82736_K().func_223586_b(GameRules.field_223604_g)) {
                        this.func_199703_a(block);
                    }
                    this.func_70106_y();
                }
            } else {
                BlockState blockstate = this.field_70170_p.func_180495_p(blockpos1);
                // X and z speed shrink by 0.7 and y reverses at half strength; on this block type
                // the entity keeps falling.
                this.func_213317_d(this.func_213322_ci().func_216372_d(0.7D, -0.5D, 0.7D));
                if (blockstate.func_177230_c() != Blocks.field_196603_bb) {
                    this.func_70106_y();
                    if (!this.dontSetBlock) {
                        // Placement needs the landing spot to accept replacement from above and
                        // the carried state to survive there; otherwise an item may drop.
                        boolean canReplace = blockstate.func_196953_a(new DirectionalPlaceContext(this.field_70170_p, blockpos1, Direction.DOWN, ItemStack.field_190927_a, Direction.UP));
                        boolean canSurvive = this.fallTile.func_196955_c(this.field_70170_p, blockpos1);
                        if (canReplace && canSurvive) {
                            // Flag 3 both notifies neighbours and sends the change to clients; a
                            // refused placement falls through to the item drop.
                            if (this.field_70170_p.func_180501_a(blockpos1, this.fallTile, 3)) {
                                if (block instanceof FallingBlock) {
                                    block.func_176502_a_(this.field_70170_p, blockpos1, this.fallTile, blockstate);
                                    block.justReadTheDamnNBT(field_70170_p, blockpos1, compoundnbt);
                                }

                                if (this.field_145810_d != null && this.fallTile.hasTileEntity()) {
                                    TileEntity tileentity = this.field_70170_p.func_175625_s(blockpos1);
                                    if (tileentity != null) {
                                        CompoundNBT compoundnbtother = tileentity.func_189515_b(new CompoundNBT());

                                        for(String s : this.field_145810_d.func_150296_c()) {
                                            INBT inbt = this.field_145810_d.func_74781_a(s);
                                            // Position keys are skipped so the tile entity keeps
                                            // its own coordinates while taking every other saved
                                            // key.
                                            if (!"x".equals(s) && !"y".equals(s) && !"z".equals(s)) {
                                                compoundnbtother.func_218657_a(s, inbt.func_74737_b());
                                            }
                                        }

                                        // Written after the copy loop so these two values win over
                                        // any older copies in the saved data.
                                        compoundnbtother.func_74778_a("DogName", this.name);
                                        compoundnbtother.func_74778_a("CollarColor", this.color);
                                        tileentity.func_145839_a(compoundnbtother);
                                        // Marks the tile entity changed so the loaded values are
                                        // saved with the chunk.
                                        tileentity.func_70296_d();
                                    }
                                }
                            } else if (this.field_145813_c && this.field_70170_p.func_82736_K().func_223586_b(GameRules.field_223604_g)) {
                                this.func_199703_a(block);
                            }
                        } else if (this.field_145813_c && this.field_70170_p.func_82736_K().func_223586_b(GameRules.field_223604_g)) {
                            this.func_199703_a(block);
                        }
                    } else if (block instanceof FallingBlock) {
                        block.justReadTheDamnNBT(field_70170_p, blockpos1, compoundnbt);
                        block.func_190974_b(this.field_70170_p, blockpos1);
                    }
                }
            }
        }

        // Drag of 0.98 applies every tick on both sides, after any landing handling.
        this.func_213317_d(this.func_213322_ci().func_186678_a(0.98D));
    }

    @Nullable
    public ItemEntity func_70099_a(ItemStack stack, float offsetY)
    {
        if (stack.func_190926_b())
        {
            return null;
        }
        else if (this.field_70170_p.field_72995_K)
        {
            return null;
        }
        else
        {
            CompoundNBT compoundnbt = new CompoundNBT();
            compoundnbt.func_74778_a("DogName", this.name);
            compoundnbt.func_74778_a("CollarColor", this.color);
            stack.func_77982_d(compoundnbt);
            ItemEntity itementity = new ItemEntity(this.field_70170_p, this.field_70165_t, this.field_70163_u + offsetY, this.field_70161_v, stack);
            itementity.func_174869_p();

            if (captureDrops() != null) captureDrops().add(itementity);
            else this.field_70170_p.func_217376_c(itementity);
            return itementity;
        }
    }
}

// Stand-in for the game's World: blocks and tile entities by position, and entities that a tick ticks.
package net.minecraft.world;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.entity.Entity;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.fluid.IFluidState;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.util.math.RayTraceContext;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.storage.loot.LootContext;
import net.minecraft.world.storage.loot.LootParameters;

public class World implements IBlockReader {
    public final boolean field_72995_K;
    public final List<Entity> entities = new ArrayList<>();
    private final Map<BlockPos, BlockState> blocks = new HashMap<>();
    private final Map<BlockPos, TileEntity> tileEntities = new HashMap<>();
    private final GameRules gameRules = new GameRules();

    public World(boolean isRemote) {
        this.field_72995_K = isRemote;
    }

    public BlockState func_180495_p(BlockPos pos) {
        return blocks.getOrDefault(pos, Blocks.field_150350_a.func_176223_P());
    }

    public boolean func_175623_d(BlockPos pos) {
        return func_180495_p(pos).func_177230_c() == Blocks.field_150350_a;
    }

    public TileEntity func_175625_s(BlockPos pos) {
        return tileEntities.get(pos);
    }

    /**
     * Ignores the flags, so no neighbours are notified and no clients updated as the game's flags
     * would ask.
     */
    public boolean func_180501_a(BlockPos pos, BlockState state, int flags) {
        if (func_180495_p(pos) == state) {
            return false;
        }
        blocks.put(pos, state);
        tileEntities.remove(pos);
        if (state.hasTileEntity()) {
            TileEntity tileentity = state.func_177230_c().createTileEntity(state, this);
            tileentity.setWorldAndPos(this, pos);
            tileEntities.put(pos, tileentity);
        }
        return true;
    }

    /**
     * Always sets air, where the game leaves the fluid's own block where a fluid was.
     */
    public boolean func_217377_a(BlockPos pos, boolean isMoving) {
        return func_180501_a(pos, Blocks.field_150350_a.func_176223_P(), 3);
    }

    public boolean func_175655_b(BlockPos pos, boolean dropBlock) {
        BlockState state = func_180495_p(pos);
        if (dropBlock) {
            // Only the block entity goes into the loot context; the game also passes the position
            // and the tool, and plays a break effect.
            LootContext.Builder builder = new LootContext.Builder().withParameter(LootParameters.field_216288_h, func_175625_s(pos));
            for (ItemStack stack : state.func_177230_c().func_220076_a(state, builder)) {
                func_217376_c(new ItemEntity(this, pos.func_177958_n() + 0.5D, pos.func_177956_o() + 0.5D, pos.func_177952_p() + 0.5D, stack));
            }
        }
        return func_217377_a(pos, false);
    }

    public boolean func_217376_c(Entity entity) {
        return entities.add(entity);
    }

    public GameRules func_82736_K() {
        return gameRules;
    }

    // The stand-in's worlds hold no fluids.
    public IFluidState func_204610_c(BlockPos pos) {
        return tag -> false;
    }

    // Walks the segment in steps of a sixteenth of a block and stops in the first block that is not air.
    public BlockRayTraceResult func_217299_a(RayTraceContext context) {
        Vec3d step = context.end.func_72441_c(-context.start.x, -context.start.y, -context.start.z);
        // Sampling can miss a block whose corner the segment only clips, which the game's exact
        // trace would hit.
        int steps = Math.max(1, (int) Math.ceil(Math.sqrt(step.func_189985_c()) * 16.0D));
        for (int i = 0; i <= steps; i++) {
            Vec3d at = context.start.func_72441_c(step.x * i / steps, step.y * i / steps, step.z * i / steps);
            BlockPos pos = new BlockPos(at.x, at.y, at.z);
            if (!func_175623_d(pos)) {
                return new BlockRayTraceResult(RayTraceResult.Type.BLOCK, pos);
            }
        }
        return new BlockRayTraceResult(RayTraceResult.Type.MISS, new BlockPos(context.end.x, context.end.y, context.end.z));
    }

    // One game tick: each live entity ticks, then the removed ones leave the world.
    public void tick() {
        for (Entity entity : new ArrayList<>(entities)) {
            if (!entity.removed) {
                entity.func_70071_h_();
            }
        }
        entities.removeIf(entity -> entity.removed);
    }
}

// The start: does the game's part for one wolf, through the stand-in in stubs/.
// Arguments: the wolf's name (- for none), its collar colour, and the registry name of the item the player holds.

import DalbeBex.WolfRevive;

import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.passive.WolfEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.DyeColor;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.util.Hand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.fml.javafmlmod.ModLoader;
import net.minecraftforge.registries.ForgeRegistries;

import org.apache.logging.log4j.Level;
import org.apache.logging.log4j.core.config.Configurator;

public class Example {
    public static void main(String[] args) throws Exception {
        Configurator.setRootLevel(Level.INFO);
        // Loads the mod first, because the item lookup and the death event below depend on what it
        // registers.
        ModLoader.load();
        World world = new World(false);
        BlockPos pos = new BlockPos(10, 64, -3);
        // Ground under pos, so the collar the wolf leaves can land and become a block at pos
        // instead of falling on.
        world.func_180501_a(pos.func_177977_b(), Blocks.field_150348_b.func_176223_P(), 3);
        PlayerEntity player = new PlayerEntity(world);
        // args[2] is looked up in the mod's namespace, so it must name one of the mod's items,
        // such as golden_bone or golden_bone_enchanted.
        player.setHeldItem(Hand.MAIN_HAND, new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation(WolfRevive.modid, args[2]))));
        WolfEntity wolf = new WolfEntity(EntityType.field_200724_aC, world);
        // This spot is inside the block at pos (10, 64, -3), so the collar starts falling in that
        // column.
        wolf.func_70012_b(10.5D, 64.0D, -2.5D, 0.0F, 0.0F);
        // The owner matters: the tests expect a wolf with no owner to leave no collar.
        wolf.func_193101_c(player);
        wolf.func_200203_b(args[0].equals("-") ? null : new StringTextComponent(args[0]));
        // args[1] must spell a DyeColor constant exactly, such as BLUE, or valueOf throws
        // IllegalArgumentException.
        wolf.func_175547_a(DyeColor.valueOf(args[1]));

        MinecraftForge.EVENT_BUS.post(new LivingDeathEvent(wolf));
        // Stops as soon as a tile entity shows up at pos, or after 100 ticks if none ever does.
        for (int tick = 0; tick < 100 && world.func_175625_s(pos) == null; tick++) {
            world.tick();
        }
        System.out.println("Collar at " + pos + ": " + (world.func_175625_s(pos) == null ? "none" : world.func_175625_s(pos).func_189515_b(new CompoundNBT())));
        BlockState state = world.func_180495_p(pos);
        // Right-clicks the block at pos with the main hand, as the game does; with a golden bone
        // held, the tests expect this to bring the wolf back.
        state.func_177230_c().func_220051_a(state, world, pos, player, Hand.MAIN_HAND, null);
        for (Entity entity : world.entities) {
            if (entity instanceof WolfEntity) {
                WolfEntity back = (WolfEntity) entity;
                System.out.println("A wolf came back at (" + back.field_70165_t + ", " + back.field_70163_u + ", " + back.field_70161_v + "): name " + (back.func_200201_e() == null ? "(none)" : back.func_200201_e())
                        + ", collar " + back.func_175546_cu() + ", health " + back.getHealth() + ", owned by the player: " + (back.getOwner() == player)
                        + ", effects " + back.getActivePotionEffects());
            }
        }
        System.out.println("Collar block still there: " + (world.func_175625_s(pos) != null) + "; player's hand: " + player.func_184586_b(Hand.MAIN_HAND));
    }
}

/*
 * Turns the death of a wolf into a falling collar entity at the spot where it died. doggyDeath
 * receives LivingDeathEvent once WolfRevive registers an instance on the Forge event bus. For a
 * WolfEntity whose func_70909_n() is true, it turns the wolf's func_175546_cu() value into a color
 * string, picks a display name, and spawns a FallingCollar that carries both. The strings it
 * produces, a color constant name and the default name "Wolf", are the ones CollarBlock reads back
 * later when it rebuilds the wolf.
 */
package DalbeBex;

import DalbeBex.entities.FallingCollar;
import DalbeBex.lists.BlockList;

import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.entity.passive.WolfEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class EventHandler {
    public static final Logger logger = LogManager.getLogger("exampletutorialmod");

    @SubscribeEvent
    public void doggyDeath(LivingDeathEvent event) {
        // Every living death passes through here; the instanceof test lets only wolves continue,
        // and func_70909_n() narrows that further, so every other death returns without effect.
        if (event.getEntity() instanceof WolfEntity) {
            WolfEntity wolf = (WolfEntity) event.getEntity();
            if (wolf.func_70909_n()) {
                World worldIn = wolf.field_70170_p;
                // BlockPos(wolf) rounds the wolf's position down to the block it stands in; the
                // entity is later placed at the center of that block.
                BlockPos pos = new BlockPos(wolf);
                BlockState blockState;
                // color starts as "RED" and the default branch also writes "RED", so any value
                // without its own case ends up as RED, the same fallback CollarBlock uses when a
                // stored color is missing or unknown.
                String color = "RED";
                // Each case writes the constant's own name as the string, e.g. LIGHT_BLUE gives
                // "LIGHT_BLUE", which is exactly the label CollarBlock's switch matches to turn it
                // back into a DyeColor.
                switch (wolf.func_175546_cu()) {
                    case YELLOW:
                        blockState = Blocks.field_196560_aP.func_176223_P();
                        color = "YELLOW";
                        break;
                    case GREEN:
                        blockState = Blocks.field_196569_aY.func_176223_P();
                        color = "GREEN";
                        break;
                    case BLACK:
                        blockState = Blocks.field_196602_ba.func_176223_P();
                        color = "BLACK";
                        break;
                    case BROWN:
                        blockState = Blocks.field_196568_aX.func_176223_P();
                        color = "BROWN";
                        break;
                    case BLUE:
                        blockState = Blocks.field_196567_aW.func_176223_P();
                        color = "BLUE";
                        break;
                    case WHITE:
                        blockState = Blocks.field_196556_aL.func_176223_P();
                        color = "WHITE";
                        break;
                    case ORANGE:
                        blockState = Blocks.field_196557_aM.func_176223_P();
                        color = "ORANGE";
                        break;
                    case LIGHT_BLUE:
                        blockState = Blocks.field_196559_aO.func_176223_P();
                        color = "LIGHT_BLUE";
                        break;
                    case MAGENTA:
                        blockState = Blocks.field_196558_aN.func_176223_P();
                        color = "MAGENTA";
                        break;
                    case PINK:
                        blockState = Blocks.field_196562_aR.func_176223_P();
                        color = "PINK";
                        break;
                    case LIGHT_GRAY:
                        blockState = Blocks.field_196564_aT.func_176223_P();
                        color = "LIGHT_GRAY";
                        break;
                    case LIME:
                        blockState = Blocks.field_196561_aQ.func_176223_P();
                        color = "LIME";
                        break;
                    case CYAN:
                        blockState = Blocks.field_196565_aU.func_176223_P();
                        color = "CYAN";
                        break;
                    case PURPLE:
                        blockState = Blocks.field_196566_aV.func_176223_P();
                        color = "PURPLE";
                        break;
                    case GRAY:
                        blockState = Blocks.field_196563_aS.func_176223_P();
                        color = "GRAY";
                        break;
                    default:
                        blockState = Blocks.field_196570_aZ.func_176223_P();
                        color = "RED";
                }

                // The state handed to FallingCollar is taken from BlockList.collar_block here, so
                // only the color string carries the switch's result onward.
                blockState = BlockList.collar_block.func_176223_P();
                FallingCollar fallingblockentity;
                // If func_200201_e() returns a value, its func_150254_d() string becomes the name;
                // otherwise the literal "Wolf" is used, which CollarBlock reads as no custom name
                // when it revives the wolf.
                if (wolf.func_200201_e() != null) {
                    fallingblockentity = new FallingCollar(worldIn, pos.func_177958_n() + 0.5D, pos.func_177956_o(),
                            pos.func_177952_p() + 0.5D, blockState, wolf.func_200201_e().func_150254_d(), color);
                } else {
                    fallingblockentity = new FallingCollar(worldIn, pos.func_177958_n() + 0.5D, pos.func_177956_o(),
                            pos.func_177952_p() + 0.5D, blockState, "Wolf", color);
                }


                // field_145812_b is set to 1 and the position is set again with zero rotation
                // before the entity is added to the world.
                fallingblockentity.field_145812_b = 1;
                // Adding 0.5 to x and z centers the entity in the block: a wolf in block (10, 64,
                // -3) gives (10.5, 64.0, -2.5).
                fallingblockentity.func_70012_b(pos.func_177958_n() + 0.5D, pos.func_177956_o(), pos.func_177952_p() + 0.5D, 0.0F, 0.0F);
                worldIn.func_217376_c(fallingblockentity);
            }
        }
    }
}

/*
 * Drives each of the mod's jobs through the hooks the game itself calls: it posts a
 * LivingDeathEvent, ticks a World, and calls block, item and tile methods directly. The mod is
 * loaded once for the whole class in loadMod, and every test then reads the same registered blocks
 * and items. Tests that need a world build a new one, and every wolf death and every collar block
 * uses the shared position pos. Small helpers flatten positions, tags and tooltips into strings,
 * so one assertEquals checks several values at once.
 */
package DalbeBex;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import DalbeBex.blocks.CollarBlock;
import DalbeBex.entities.FallingCollar;
import DalbeBex.items.CollarItem;
import DalbeBex.lists.BlockList;
import DalbeBex.lists.EntityList;
import DalbeBex.lists.ItemList;
import DalbeBex.tileentity.CollarTileEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.stream.Collectors;

import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.effect.LightningBoltEntity;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.entity.passive.WolfEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.DyeColor;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.util.Hand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.GameRules;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.fml.javafmlmod.ModLoader;
import net.minecraftforge.registries.ForgeRegistries;

import org.apache.logging.log4j.Level;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.core.LogEvent;
import org.apache.logging.log4j.core.Logger;
import org.apache.logging.log4j.core.appender.AbstractAppender;
import org.apache.logging.log4j.core.config.Configurator;
import org.apache.logging.log4j.core.config.Property;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * Each job of the mod, started where the game starts it, on the mod as the stand-in's loader loads it.
 */
class WolfReviveTest {
    /**
     * Holds the formatted text of each event the appender in loadMod receives; nothing clears it,
     * so it keeps everything logged since the mod loaded.
     */
    private static final List<String> log = new ArrayList<>();
    /**
     * Every wolf in these tests dies inside this block, and every collar block is set here.
     */
    private static final BlockPos pos = new BlockPos(10, 64, -3);

    /**
     * Runs once before all tests; the appender is started and attached before ModLoader.load, so
     * messages logged while the mod loads reach log.
     */
    @BeforeAll
    static void loadMod() throws Exception {
        // No filter and no layout, since append reads the message text directly; ignoreExceptions
        // set to true means a failing append does not break the logging call.
        AbstractAppender appender = new AbstractAppender("test", null, null, true, Property.EMPTY_ARRAY) {
            @Override
            public void append(LogEvent event) {
                log.add(event.getMessage().getFormattedMessage());
            }
        };
        appender.start();
        ((Logger) LogManager.getRootLogger()).addAppender(appender);
        Configurator.setRootLevel(Level.INFO);
        ModLoader.load();
    }

    @Test
    void theModLoadsAndRunsItsSetupListeners() {
        assertTrue(log.containsAll(List.of("Setup method registered", "clientRegistries method registered")), log.toString());
        assertNotNull(WolfRevive.instance);
    }

    @Test
    void theCollarBlockItemsAndTileTypeAreRegistered() {
        assertSame(BlockList.collar_block, ForgeRegistries.BLOCKS.getValue(new ResourceLocation("dalbebex", "collar_block")));
        assertSame(ItemList.golden_bone, item("golden_bone"));
        assertEquals(4, ItemList.golden_bone.getMaxStackSize());
        assertSame(ItemList.golden_bone_enchanted, item("golden_bone_enchanted"));
        assertEquals(1, ItemList.golden_bone_enchanted.getMaxStackSize());
        // The collar item shares the block's registry name, collar_block, and must be a
        // CollarItem.
        assertInstanceOf(CollarItem.class, item("collar_block"));
        assertSame(ItemList.collar_block, item("collar_block"));
        assertNotNull(EntityList.collar_entity);
        assertSame(ForgeRegistries.TILE_ENTITIES.getValue(new ResourceLocation("dalbebex", "collar_entity")), EntityList.collar_entity);
    }

    @Test
    void aTamedWolfThatDiesLeavesAFallingCollarWithItsNameAndColour() {
        World world = world(true);
        die(world, "Rex", true);
        FallingCollar collar = only(world, FallingCollar.class);
        // The falling collar should start where the wolf died and carry its name and the fixed
        // colour BLUE that die gives it.
        assertEquals("10.5 64.0 -2.5 Rex BLUE", at(collar) + " " + collar.name + " " + collar.color);
    }

    @Test
    void anUntamedWolfOrAnotherEntityLeavesNoCollar() {
        World world = world(true);
        die(world, "Rex", false);
        // A dying player is posted too, and neither death may add any entity to the world.
        MinecraftForge.EVENT_BUS.post(new LivingDeathEvent(new PlayerEntity(world)));
        assertTrue(world.entities.isEmpty());
    }

    @Test
    void theCollarLandsAsACollarBlockKeepingNameAndColour() {
        World world = world(true);
        die(world, "Rex", true);
        // Starting at y 64 with ground right below, five ticks are expected to be enough for the
        // collar to land and become the tile at pos.
        tick(world, 5);
        assertTrue(world.entities.isEmpty());
        assertEquals("Rex BLUE", data(world.func_175625_s(pos).func_189515_b(new CompoundNBT())));
    }

    @Test
    void aCollarWithNoGroundDropsATaggedItemUnlessEntityDropsAreOff() {
        World world = world(false);
        die(world, "Rex", true);
        // With no ground, the collar keeps falling; after 150 ticks it is expected to have turned
        // into a single item.
        tick(world, 150);
        ItemStack dropped = only(world, ItemEntity.class).getItem();
        assertSame(ItemList.collar_block, dropped.func_77973_b());
        assertEquals("Rex BLUE", data(dropped.func_77978_p()));
        assertEquals(1, world.entities.size());

        World noDrops = world(false);
        // The same fall with this game rule set to false must leave nothing at all; this is the
        // case the test name calls entity drops being off.
        noDrops.func_82736_K().set(GameRules.field_223604_g, false);
        die(noDrops, "Rex", true);
        tick(noDrops, 150);
        assertTrue(noDrops.entities.isEmpty());
    }

    @Test
    void onAClientWorldTheFallingCollarDropsNothing() {
        World client = new World(true);
        FallingCollar collar = new FallingCollar(client, 0.0D, 0.0D, 0.0D, BlockList.collar_block.func_176223_P(), "Rex", "BLUE");
        assertNull(collar.func_70099_a(new ItemStack(ItemList.collar_block), 0.0F));
        assertTrue(client.entities.isEmpty());
    }

    @Test
    void aCollarFallsOnlyWithAirBelowAndKeepsItsData() {
        World world = world(true);
        // Stone at y 60 becomes the next floor once the ground from world(true) is removed, so the
        // collar should settle at y 61, three blocks below pos.
        world.func_180501_a(new BlockPos(10, 60, -3), Blocks.field_150348_b.func_176223_P(), 3);
        collar(world, tag("Rex", "BLUE"));
        CollarBlock block = (CollarBlock) BlockList.collar_block;
        // Both values are cleared so that the last assertion proves the fall set them again;
        // CollarBlock.name is static, so every test that touches it shares it.
        CollarBlock.name = null;
        block.color = null;
        block.func_196267_b(block.func_176223_P(), world, pos, new Random());
        assertTrue(world.entities.isEmpty());

        // Removing that ground leaves air under pos, so the same call should now start a fall.
        world.func_217377_a(pos.func_177977_b(), false);
        block.func_196267_b(block.func_176223_P(), world, pos, new Random());
        // Forty ticks cover the three-block drop, after which pos must be air and the tile,
        // holding Rex and BLUE, sits at y 61.
        tick(world, 40);
        assertTrue(world.func_175623_d(pos));
        assertEquals("Rex BLUE", data(world.func_175625_s(new BlockPos(10, 61, -3)).func_189515_b(new CompoundNBT())));
        assertEquals("Rex BLUE", CollarBlock.name + " " + block.color);
    }

    @Test
    void placingACollarItemGivesTheTileItsTag() {
        // A full tag is copied as it is, and an empty tag gives the defaults Wolf and RED. A null
        // tag gives RED but no DogName key, which data shows as -.
        assertEquals("Rex BLUE", data(collar(world(true), tag("Rex", "BLUE")).func_189515_b(new CompoundNBT())));
        assertEquals("Wolf RED", data(collar(world(true), new CompoundNBT()).func_189515_b(new CompoundNBT())));
        assertEquals("- RED", data(collar(world(true), null).func_189515_b(new CompoundNBT())));
    }

    @Test
    void theEnchantedBoneBringsTheWolfBackStronger() {
        World world = world(true);
        collar(world, tag("Rex", "BLUE"));
        // The player is in survival, so the bone in hand should be used up.
        PlayerEntity player = player(world, ItemList.golden_bone_enchanted, false);
        activate(world, player);
        assertTrue(world.func_175623_d(pos));
        WolfEntity wolf = only(world, WolfEntity.class);
        assertEquals("10.5 64.0 -2.5 Rex BLUE 20.0", at(wolf) + " " + wolf.func_200201_e() + " " + wolf.func_175546_cu() + " " + wolf.getHealth());
        assertSame(player, wolf.getOwner());
        // Compared as one string, so the order of the five effects and each amplifier and duration
        // must all match.
        assertEquals("[strength x 3, Duration: 400, fire_resistance x 2, Duration: 1200, speed x 3, Duration: 400, "
                + "regeneration x 3, Duration: 700, absorption x 2, Duration: 600]", wolf.getActivePotionEffects().toString());
        // A lightning bolt is expected at the exact spot where the wolf returns.
        assertEquals("10.5 64.0 -2.5", at(only(world, LightningBoltEntity.class)));
        assertTrue(player.func_184586_b(Hand.MAIN_HAND).func_190926_b());
    }

    @Test
    void theGoldenBoneBringsAnUnnamedWolfBackUnnamed() {
        World world = world(true);
        die(world, null, true);
        tick(world, 5);
        // A wolf with no name leaves Wolf as the name in the tile, yet the wolf brought back from
        // it has no custom name.
        assertEquals("Wolf BLUE", data(world.func_175625_s(pos).func_189515_b(new CompoundNBT())));
        PlayerEntity player = player(world, ItemList.golden_bone, false);
        activate(world, player);
        WolfEntity wolf = only(world, WolfEntity.class);
        assertNull(wolf.func_200201_e());
        // The plain bone gives health 11.0 and no effects, against 20.0 and five effects for the
        // enchanted bone.
        assertEquals("BLUE 11.0 []", wolf.func_175546_cu() + " " + wolf.getHealth() + " " + wolf.getActivePotionEffects());
        assertSame(player, wolf.getOwner());
        assertEquals(1, world.entities.size());
        assertTrue(player.func_184586_b(Hand.MAIN_HAND).func_190926_b());
    }

    @Test
    void inCreativeNoBoneIsUsedAndAnUnknownColourComesBackRed() {
        World world = world(true);
        // TEAL matches no DyeColor constant, and the wolf is expected to come back RED instead.
        collar(world, tag("Rex", "TEAL"));
        PlayerEntity player = player(world, ItemList.golden_bone, true);
        activate(world, player);
        assertEquals(DyeColor.RED, only(world, WolfEntity.class).func_175546_cu());
        // In creative the bone is not used up, so the count stays at 1.
        assertEquals(1, player.func_184586_b(Hand.MAIN_HAND).getCount());
    }

    @Test
    void anyOtherItemRevivesNothing() {
        World world = world(true);
        collar(world, tag("Rex", "BLUE"));
        activate(world, player(world, ItemList.collar_block, false));
        assertTrue(world.entities.isEmpty());
        // The collar item is the wrong item for this, so the block and its tile stay in place.
        assertInstanceOf(CollarTileEntity.class, world.func_175625_s(pos));
    }

    @Test
    void breakingACollarDropsOneTaggedCollarItem() {
        // In creative, func_175655_b is told not to drop, so the one item must come from the
        // func_176208_a call. In survival the test still expects just one item, not one from each
        // call.
        for (boolean creative : new boolean[] {true, false}) {
            World world = world(true);
            collar(world, tag("Rex", "BLUE"));
            BlockList.collar_block.func_176208_a(world, pos, world.func_180495_p(pos), player(world, ItemList.golden_bone, creative));
            world.func_175655_b(pos, !creative); // the game drops a block's items in survival only
            ItemStack dropped = only(world, ItemEntity.class).getItem();
            assertSame(ItemList.collar_block, dropped.func_77973_b());
            assertEquals("Rex BLUE", data(dropped.func_77978_p()));
        }
    }

    @Test
    void theCollarTooltipShowsNameAndColour() {
        assertEquals("[Rex's Collar, Color: BLUE]", tooltip(tag("Rex", "BLUE")));
        // A missing CollarColor gives the Color not found! line; with no tag at all, that is the
        // only line and no name line appears.
        assertEquals("[Rex's Collar, Color not found!]", tooltip(tag("Rex", null)));
        assertEquals("[Color not found!]", tooltip(null));
    }

    @Test
    void theTileSavesReadsAndSendsItsData() {
        // Made fresh from the registered tile type, the tile saves no name and RED until it reads
        // a tag.
        CollarTileEntity tile = (CollarTileEntity) EntityList.collar_entity.func_200968_a();
        assertEquals("- RED", data(tile.func_189515_b(new CompoundNBT())));
        tile.func_145839_a(tag("Rex", "BLUE"));
        assertEquals("Rex BLUE", data(tile.func_189515_b(new CompoundNBT())));
        tile.func_145839_a(tag("Max", "GREEN"));
        assertEquals("Max GREEN", data(tile.func_189517_E_()));
    }

    @Test
    void onlyTheEnchantedBoneGlints() {
        assertTrue(ItemList.golden_bone_enchanted.func_77636_d(new ItemStack(ItemList.golden_bone_enchanted)));
        assertFalse(ItemList.golden_bone.func_77636_d(new ItemStack(ItemList.golden_bone)));
    }

    @Test
    void pickingACollarGivesACollarItemNamedAfterTheDog() {
        World world = world(true);
        collar(world, tag("Rex", "BLUE"));
        // Picking the block gives a collar item whose display name is the dog's name.
        ItemStack picked = BlockList.collar_block.func_185473_a(world, pos, world.func_180495_p(pos));
        assertSame(ItemList.collar_block, picked.func_77973_b());
        assertEquals("Rex", picked.getDisplayName().func_150254_d());
    }

    private static Item item(String name) {
        return ForgeRegistries.ITEMS.getValue(new ResourceLocation("dalbebex", name));
    }

    private static World world(boolean ground) {
        World world = new World(false);
        if (ground) {
            world.func_180501_a(pos.func_177977_b(), Blocks.field_150348_b.func_176223_P(), 3);
        }
        return world;
    }

    private static PlayerEntity player(World world, Item held, boolean creative) {
        PlayerEntity player = new PlayerEntity(world);
        player.setHeldItem(Hand.MAIN_HAND, new ItemStack(held));
        player.field_71075_bZ.field_75098_d = creative;
        return player;
    }

    // A wolf with a blue collar dies in the block at pos.
    private static void die(World world, String name, boolean tamed) {
        WolfEntity wolf = new WolfEntity(EntityType.field_200724_aC, world);
        wolf.func_70012_b(10.5D, 64.0D, -2.5D, 0.0F, 0.0F);
        // The wolf has no owner at all when it is not tamed, and the untamed test relies on this.
        wolf.func_193101_c(tamed ? new PlayerEntity(world) : null);
        wolf.func_200203_b(name == null ? null : new StringTextComponent(name));
        wolf.func_175547_a(DyeColor.BLUE);
        MinecraftForge.EVENT_BUS.post(new LivingDeathEvent(wolf));
    }

    private static CompoundNBT tag(String name, String color) {
        CompoundNBT tag = new CompoundNBT();
        // A null argument leaves its key out rather than storing an empty value, so tests can
        // reach the missing-key cases.
        if (name != null) {
            tag.func_74778_a("DogName", name);
        }
        if (color != null) {
            tag.func_74778_a("CollarColor", color);
        }
        return tag;
    }

    // A collar block is set at pos, then a collar item with this tag is placed there, as the game places a block item.
    private static CollarTileEntity collar(World world, CompoundNBT tag) {
        world.func_180501_a(pos, BlockList.collar_block.func_176223_P(), 3);
        ItemStack stack = new ItemStack(ItemList.collar_block);
        stack.func_77982_d(tag);
        // No placer is passed; the tag on the stack is what the block is expected to copy into its
        // tile.
        BlockList.collar_block.func_180633_a(world, pos, world.func_180495_p(pos), null, stack);
        // Throws ClassCastException if the tile at pos is some other type, which fails the test.
        return (CollarTileEntity) world.func_175625_s(pos);
    }

    private static void activate(World world, PlayerEntity player) {
        BlockState state = world.func_180495_p(pos);
        state.func_177230_c().func_220051_a(state, world, pos, player, Hand.MAIN_HAND, null);
    }

    private static void tick(World world, int ticks) {
        for (int i = 0; i < ticks; i++) {
            world.tick();
        }
    }

    private static <T> T only(World world, Class<T> type) {
        List<T> found = world.entities.stream().filter(type::isInstance).map(type::cast).collect(Collectors.toList());
        assertEquals(1, found.size(), type.getSimpleName());
        return found.get(0);
    }

    /**
     * Joins the coordinates with spaces, so a wolf at 10.5, 64.0, -2.5 reads 10.5 64.0 -2.5, the
     * form the expected strings use.
     */
    private static String at(Entity entity) {
        return entity.field_70165_t + " " + entity.field_70163_u + " " + entity.field_70161_v;
    }

    // DogName ("-" when missing) and CollarColor.
    private static String data(CompoundNBT tag) {
        return (tag.func_74781_a("DogName") == null ? "-" : tag.func_74779_i("DogName")) + " " + tag.func_74779_i("CollarColor");
    }

    private static String tooltip(CompoundNBT tag) {
        ItemStack stack = new ItemStack(ItemList.collar_block);
        stack.func_77982_d(tag);
        List<ITextComponent> lines = new ArrayList<>();
        ItemList.collar_block.func_77624_a(stack, null, lines, null);
        return lines.toString();
    }
}

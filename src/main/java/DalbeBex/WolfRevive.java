/*
 * Sets up the mod "dalbebex". The constructor hooks two lifecycle listeners onto the mod event
 * bus, and puts this instance and an EventHandler on the Forge event bus so wolf deaths are seen.
 * The nested RegistryEvents class handles registry events and creates the collar block, the two
 * golden bones, the collar item and the collar tile entity type. It stores the block and items in
 * BlockList and ItemList fields that the rest of the code reads. The item and tile entity
 * registrations both read BlockList.collar_block, so they depend on the block registration having
 * run first.
 */
package DalbeBex;

import DalbeBex.blocks.CollarBlock;
import DalbeBex.items.CollarItem;
import DalbeBex.items.EnchantedGoldenBone;
import DalbeBex.lists.BlockList;
import DalbeBex.lists.ItemList;
import DalbeBex.tileentity.CollarTileEntity;

import com.google.common.base.Preconditions;

import javax.annotation.Nonnull;

import net.minecraft.block.Block;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.tileentity.TileEntityType;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.IForgeRegistryEntry;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

@Mod("dalbebex")
public class WolfRevive {

    /**
     * instance is assigned in the constructor, so it stays null until the mod loader builds this
     * class.
     */
    public static WolfRevive instance;
    public static final String modid = "dalbebex";
    private static final Logger logger = LogManager.getLogger(modid);

    public WolfRevive() {
        instance = this;
        FMLJavaModLoadingContext.get().getModEventBus().addListener(this::setup);
        FMLJavaModLoadingContext.get().getModEventBus().addListener(this::clientRegistries);
        MinecraftForge.EVENT_BUS.register(this);
        // Without this registration doggyDeath never receives LivingDeathEvent, and no collar
        // appears when a wolf dies.
        MinecraftForge.EVENT_BUS.register(new EventHandler());
    }

    /**
     * Both lifecycle listeners only log a line; no setup work happens in either.
     */
    private void setup(final FMLCommonSetupEvent event) {
        logger.info("Setup method registered");
    }

    private void clientRegistries(final FMLClientSetupEvent event) {
        logger.info("clientRegistries method registered");
    }

    @Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
    public static class RegistryEvents {

        @SubscribeEvent
        public static void registerItems(final RegistryEvent.Register<Item> event) {
            // The collar item is built from BlockList.collar_block and reuses its registry name,
            // so registerBlock must already have assigned that field; Forge fires the Block
            // registry event before the Item one.
            event.getRegistry().registerAll(
                    ItemList.golden_bone = new Item(new Item.Properties().func_200916_a(ItemGroup.field_78040_i).func_200917_a(4)).setRegistryName(location("golden_bone")),
                    ItemList.golden_bone_enchanted = new EnchantedGoldenBone(new Item.Properties().func_200916_a(ItemGroup.field_78040_i).func_200917_a(1)).setRegistryName(location("golden_bone_enchanted")),
                    ItemList.collar_block = new CollarItem(BlockList.collar_block, new Item.Properties().func_200916_a(ItemGroup.field_78040_i)).setRegistryName(BlockList.collar_block.getRegistryName())
            );

            WolfRevive.logger.info("items registered");
        }

        @SubscribeEvent
        public static void registerBlock(final RegistryEvent.Register<Block> event) {
            // The new block is stored in BlockList.collar_block as it is registered, and that is
            // the field the item, the tile entity type and EventHandler all read.
            event.getRegistry().registerAll(
                    BlockList.collar_block = new CollarBlock(Block.Properties.func_200945_a(Material.field_151580_n).harvestLevel(0).func_200947_a(SoundType.field_185854_g).func_200951_a(3)).setRegistryName(location("collar_block"))
            );
            WolfRevive.logger.info("blocks registered");
        }

        @SubscribeEvent
        public static void registerTileEntity(@Nonnull final RegistryEvent.Register<TileEntityType<?>> event) {
            // The tile entity type is bound to collar_block and named through setup, which yields
            // "dalbebex:collar_entity".
            event.getRegistry().registerAll(
                    setup(TileEntityType.Builder.func_223042_a(CollarTileEntity::new, BlockList.collar_block).func_206865_a(null), "collar_entity")
            );
            WolfRevive.logger.info("tile entity registered");
        }

        @Nonnull
        private static <T extends IForgeRegistryEntry<T>> T setup(@Nonnull T entry, @Nonnull String name) {
            // Preconditions.checkNotNull throws a NullPointerException with the given message; the
            // @Nonnull annotations alone do not stop a null at run time.
            Preconditions.checkNotNull(name, "Name to assign to entry cannot be null!");
            return setup(entry, new ResourceLocation(modid, name));
        }

        @Nonnull
        private static <T extends IForgeRegistryEntry<T>> T setup(@Nonnull T entry, @Nonnull ResourceLocation registryName) {
            Preconditions.checkNotNull(entry, "Entry cannot be null!");
            Preconditions.checkNotNull(registryName, "Registry name to assign to entry cannot be null!");
            // The entry is changed in place and also returned, so a call can sit directly inside
            // registerAll.
            entry.setRegistryName(registryName);
            return entry;
        }

        /**
         * For example, "collar_block" becomes "dalbebex:collar_block".
         */
        private static ResourceLocation location(String name) {
            return new ResourceLocation(modid, name);
        }

    }
}

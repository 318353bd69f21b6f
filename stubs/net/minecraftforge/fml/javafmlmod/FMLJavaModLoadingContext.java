// Stand-in for Forge's FMLJavaModLoadingContext.
package net.minecraftforge.fml.javafmlmod;

import net.minecraftforge.eventbus.EventBus;

public class FMLJavaModLoadingContext {
    static FMLJavaModLoadingContext current;
    private final EventBus modEventBus;

    FMLJavaModLoadingContext(EventBus modEventBus) {
        this.modEventBus = modEventBus;
    }

    /**
     * Null until ModLoader.load sets it; Forge gives the context of the mod being loaded.
     */
    public static FMLJavaModLoadingContext get() {
        return current;
    }

    public EventBus getModEventBus() {
        return modEventBus;
    }
}

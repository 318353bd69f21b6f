// Stand-in for the game's part of loading a Forge mod.
package net.minecraftforge.fml.javafmlmod;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;

import com.google.common.io.Resources;

import net.minecraft.util.ResourceLocation;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.EventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ForgeRegistry;
import net.minecraftforge.registries.ObjectHolder;

import sun.misc.Unsafe;

public class ModLoader {
    private static boolean loaded;

    // Reads the modId from META-INF/mods.toml, builds the @Mod class, registers the subscribers, fills the
    // registries, injects the object holders and posts the setup events. The game loads a mod once, and so does this.
    public static synchronized void load() throws Exception {
        if (loaded) {
            return;
        }
        loaded = true;
        ClassLoader classLoader = Thread.currentThread().getContextClassLoader();
        URL modsToml = classLoader.getResource("META-INF/mods.toml");
        Matcher modId = Pattern.compile("modId\\s*=\\s*\"([^\"]+)\"").matcher(Resources.toString(modsToml, StandardCharsets.UTF_8));
        // Only the first modId is taken, where Forge loads every mod listed in mods.toml.
        modId.find();
        Path root = Paths.get(modsToml.toURI()).getParent().getParent();
        List<Class<?>> classes = new ArrayList<>();
        try (Stream<Path> files = Files.walk(root)) {
            for (Path file : (Iterable<Path>) files::iterator) {
                String name = root.relativize(file).toString();
                if (name.endsWith(".class")) {
                    classes.add(Class.forName(name.replace(File.separatorChar, '.').replaceAll("\\.class$", ""), false, classLoader));
                }
            }
        }
        EventBus modBus = new EventBus();
        FMLJavaModLoadingContext.current = new FMLJavaModLoadingContext(modBus);
        for (Class<?> modClass : classes) {
            if (modClass.isAnnotationPresent(Mod.class) && modClass.getAnnotation(Mod.class).value().equals(modId.group(1))) {
                modClass.getConstructor().newInstance();
            }
        }
        for (Class<?> subscriber : classes) {
            Mod.EventBusSubscriber annotation = subscriber.getAnnotation(Mod.EventBusSubscriber.class);
            if (annotation != null) {
                (annotation.bus() == Mod.EventBusSubscriber.Bus.MOD ? modBus : MinecraftForge.EVENT_BUS).register(subscriber);
            }
        }
        Field theUnsafe = Unsafe.class.getDeclaredField("theUnsafe");
        theUnsafe.setAccessible(true);
        Unsafe unsafe = (Unsafe) theUnsafe.get(null);
        // Only these three registries get events and object holders; Forge fires a Register event
        // for each registry it has.
        for (ForgeRegistry<?> registry : List.of(ForgeRegistries.BLOCKS, ForgeRegistries.ITEMS, ForgeRegistries.TILE_ENTITIES)) {
            modBus.post(new RegistryEvent.Register<>(registry));
            for (Class<?> holder : classes) {
                // Only a class-level ObjectHolder is read, where Forge also honours the annotation
                // on single fields.
                for (Field field : holder.isAnnotationPresent(ObjectHolder.class) ? holder.getFields() : new Field[0]) {
                    Object value = registry.getValue(new ResourceLocation(holder.getAnnotation(ObjectHolder.class).value(), field.getName()));
                    if (Modifier.isStatic(field.getModifiers()) && Modifier.isFinal(field.getModifiers()) && value != null
                            && registry.getRegistrySuperType().isAssignableFrom(field.getType())) {
                        field.get(null); // initializes the class first, so that its initializer cannot overwrite the value
                        unsafe.putObject(unsafe.staticFieldBase(field), unsafe.staticFieldOffset(field), value); // a final field, as Forge does
                    }
                }
            }
        }
        // Posts client setup on every run, where Forge posts it only on the client, and posts no
        // later lifecycle events.
        modBus.post(new FMLCommonSetupEvent());
        modBus.post(new FMLClientSetupEvent());
    }
}

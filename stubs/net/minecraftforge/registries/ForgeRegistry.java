// Stand-in for Forge's ForgeRegistry.
package net.minecraftforge.registries;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.util.ResourceLocation;

public class ForgeRegistry<V extends IForgeRegistryEntry<V>> {
    private final Class<? super V> superType;
    private final Map<ResourceLocation, V> entries = new LinkedHashMap<>();

    public ForgeRegistry(Class<? super V> superType) {
        this.superType = superType;
    }

    public Class<? super V> getRegistrySuperType() {
        return superType;
    }

    @SafeVarargs
    public final void registerAll(V... values) {
        for (V value : values) {
            // Duplicate names silently overwrite here, while Forge rejects duplicate and null
            // names.
            entries.put(value.getRegistryName(), value);
        }
    }

    public V getValue(ResourceLocation name) {
        return entries.get(name);
    }
}

// Plain stand-in for Forge, not its code.
package net.minecraftforge.registries;

import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.ModLoader;

public class ForgeRegistryEntry<V> {
    private ResourceLocation registryName;

    @SuppressWarnings("unchecked")
    public V setRegistryName(ResourceLocation name) {
        // This overwrites; Forge throws when a name is already set.
        registryName = name;
        return (V) this;
    }

    /** The namespace is the one of the mod being loaded. */
    public V setRegistryName(String name) {
        return setRegistryName(new ResourceLocation(ModLoader.activeNamespace(), name));
    }

    public ResourceLocation getRegistryName() {
        return registryName;
    }
}

// Plain stand-in for Forge, not its code.
package net.minecraftforge.registries;

import java.util.Collection;

import net.minecraft.util.ResourceLocation;

public interface IForgeRegistry<V> {
    @SuppressWarnings("unchecked")
    void registerAll(V... values);

    V getValue(ResourceLocation name);

    Collection<V> getValues();
}

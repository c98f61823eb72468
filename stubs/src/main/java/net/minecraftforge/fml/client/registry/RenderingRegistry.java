// Plain stand-in for Forge, not its code.
package net.minecraftforge.fml.client.registry;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.entity.Entity;

/** Keeps one render factory for each entity class. */
public class RenderingRegistry {
    private static final Map<Class<?>, IRenderFactory<?>> FACTORIES = new HashMap<>();

    public static <T extends Entity> void registerEntityRenderingHandler(Class<T> entityClass, IRenderFactory<? super T> factory) {
        FACTORIES.put(entityClass, factory);
    }

    /** Host side: the factory registered for that class, or null. */
    @SuppressWarnings("unchecked")
    public static <T extends Entity> IRenderFactory<? super T> getFactory(Class<T> entityClass) {
        return (IRenderFactory<? super T>) FACTORIES.get(entityClass);
    }
}

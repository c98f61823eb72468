// Plain stand-in for Forge, not its code.
package net.minecraftforge.fml;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.entity.EntityType;
import net.minecraft.item.Item;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.registries.ForgeRegistryEntry;
import net.minecraftforge.registries.IForgeRegistry;

/**
 * Host side: loads one mod as the game would. With the mod's id as the active namespace, it
 * constructs the @Mod class, then posts the entity-type and item registry events and the client
 * setup to the mod's event bus. Each load fills registries of its own.
 */
public class ModLoader {
    private static ModLoader loading;

    private final String namespace;
    private final ModEventBus bus = new ModEventBus();
    public final IForgeRegistry<EntityType<?>> entityTypes = new Registry<>();
    public final IForgeRegistry<Item> items = new Registry<>();

    private ModLoader(String namespace) {
        this.namespace = namespace;
    }

    public static ModLoader load(Class<?> modClass) {
        ModLoader loader = new ModLoader(modClass.getAnnotation(Mod.class).value());
        loading = loader;
        try {
            modClass.getConstructor().newInstance();
            // Entity types are posted before items here, while Forge fires blocks and items ahead
            // of the other registries.
            loader.bus.post(new RegistryEvent.Register<>(EntityType.class, loader.entityTypes));
            loader.bus.post(new RegistryEvent.Register<>(Item.class, loader.items));
            loader.bus.post(new FMLClientSetupEvent());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Could not load " + modClass, e);
        } finally {
            loading = null;
        }
        return loader;
    }

    /** The namespace of the mod being loaded; outside a load, the game's own. */
    public static String activeNamespace() {
        return loading == null ? "minecraft" : loading.namespace;
    }

    public static IEventBus modEventBus() {
        return loading.bus;
    }

    /** Calls each @SubscribeEvent method of a registered object whose parameter takes the event. */
    private static class ModEventBus implements IEventBus {
        private final List<Object> targets = new ArrayList<>();

        @Override
        public void register(Object target) {
            targets.add(target);
        }

        @Override
        public void post(Event event) {
            try {
                for (Object target : targets) {
                    // Public methods of the object's own class are scanned in no set order;
                    // registering a Class does not reach its static listeners as Forge does.
                    for (Method method : target.getClass().getMethods()) {
                        if (method.isAnnotationPresent(SubscribeEvent.class) && method.getParameterCount() == 1
                                && method.getParameterTypes()[0].isInstance(event) && takesRegistryType(method, event)) {
                            method.invoke(target, event);
                        }
                    }
                }
            } catch (IllegalAccessException | InvocationTargetException e) {
                throw new IllegalStateException("A listener failed on " + event.getClass().getSimpleName(), e);
            }
        }

        /** A registry event goes only to listeners whose type argument is the registry's type. */
        private static boolean takesRegistryType(Method method, Event event) {
            Type parameter = method.getGenericParameterTypes()[0];
            if (!(event instanceof RegistryEvent) || !(parameter instanceof ParameterizedType)) {
                return true;
            }
            Type argument = ((ParameterizedType) parameter).getActualTypeArguments()[0];
            if (argument instanceof ParameterizedType) {
                argument = ((ParameterizedType) argument).getRawType();
            }
            return argument == ((RegistryEvent<?>) event).getGenericType();
        }
    }

    private static class Registry<V extends ForgeRegistryEntry<?>> implements IForgeRegistry<V> {
        private final Map<ResourceLocation, V> values = new LinkedHashMap<>();

        @SafeVarargs
        @Override
        public final void registerAll(V... entries) {
            for (V entry : entries) {
                // A null name or a repeated name is stored as given, the last one winning; Forge
                // rejects a null name.
                values.put(entry.getRegistryName(), entry);
            }
        }

        @Override
        public V getValue(ResourceLocation name) {
            return values.get(name);
        }

        @Override
        public Collection<V> getValues() {
            return values.values();
        }
    }
}

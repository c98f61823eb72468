// Plain stand-in for Forge, not its code.
package net.minecraftforge.event;

import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.registries.IForgeRegistry;

public class RegistryEvent<T> extends Event {
    private final Class<?> type;

    RegistryEvent(Class<?> type) {
        this.type = type;
    }

    /** The class of what the registry holds, which picks the listeners. */
    public Class<?> getGenericType() {
        return type;
    }

    public static class Register<T> extends RegistryEvent<T> {
        private final IForgeRegistry<T> registry;

        public Register(Class<?> type, IForgeRegistry<T> registry) {
            super(type);
            this.registry = registry;
        }

        public IForgeRegistry<T> getRegistry() {
            return registry;
        }
    }
}

// Plain stand-in for the game (Minecraft 1.14), not its code.
package net.minecraft.network.datasync;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import net.minecraft.entity.Entity;

/** An entity's synced values; nothing is sent anywhere. */
public class EntityDataManager {
    private final Entity entity;
    private final Map<DataParameter<?>, Object> values = new HashMap<>();

    public EntityDataManager(Entity entity) {
        this.entity = entity;
    }

    public static <T> DataParameter<T> func_187226_a(Class<? extends Entity> owner, IDataSerializer<T> serializer) {
        // Assigns no id, unlike the game, which gives each key the next number for its class.
        return new DataParameter<>();
    }

    public <T> void func_187214_a(DataParameter<T> key, T value) {
        if (values.containsKey(key)) {
            throw new IllegalArgumentException("Duplicate id value for " + key);
        }
        values.put(key, value);
    }

    @SuppressWarnings("unchecked")
    public <T> T func_187225_a(DataParameter<T> key) {
        if (!values.containsKey(key)) {
            throw new IllegalArgumentException("Unregistered data key " + key);
        }
        return (T) values.get(key);
    }

    public <T> void func_187227_b(DataParameter<T> key, T value) {
        if (!Objects.equals(func_187225_a(key), value)) {
            values.put(key, value);
            entity.func_184206_a(key);
        }
    }
}

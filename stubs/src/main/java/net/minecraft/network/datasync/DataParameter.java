// Plain stand-in for the game (Minecraft 1.14), not its code.
package net.minecraft.network.datasync;

/** A key into an entity's synced data; keys are told apart by identity. */
public class DataParameter<T> {
    DataParameter() {
    }
}

// Plain stand-in for the game (Minecraft 1.14), not its code.
package net.minecraft.client.renderer.entity;

public class EntityRendererManager {
}

// Plain stand-in for the game (Minecraft 1.14), not its code.
package net.minecraft.entity.ai.controller;

import net.minecraft.entity.Entity;

/** Nothing turns here. */
public class LookController {
    public void func_75651_a(Entity entity, float deltaYaw, float deltaPitch) {
    }
}

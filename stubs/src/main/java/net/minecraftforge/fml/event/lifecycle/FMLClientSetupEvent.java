// Plain stand-in for Forge, not its code.
package net.minecraftforge.fml.event.lifecycle;

import net.minecraftforge.eventbus.api.Event;

/**
 * Carries nothing here; Forge's gives access to the Minecraft instance.
 */
public class FMLClientSetupEvent extends Event {
}

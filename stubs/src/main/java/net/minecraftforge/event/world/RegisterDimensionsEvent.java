// Stands in for Forge's RegisterDimensionsEvent, posted on the Forge bus when the server starts,
// after the overworld is made.
package net.minecraftforge.event.world;

import net.minecraftforge.eventbus.api.Event;

public class RegisterDimensionsEvent extends Event {
}

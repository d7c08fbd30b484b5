// Stands in for Forge's ModelRegistryEvent, posted on the mod bus after client setup.
package net.minecraftforge.client.event;

import net.minecraftforge.eventbus.api.Event;

public class ModelRegistryEvent extends Event {
}

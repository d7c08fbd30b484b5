// Stands in for Minecraft's Container: the slots of an open window, of a container type. No
// listeners are attached here, so detecting changes sends nothing.
package net.minecraft.inventory.container;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.player.PlayerEntity;

public abstract class Container {
	private final ContainerType<?> containerType;
	public final List<Slot> inventorySlots = new ArrayList<>();

	protected Container(ContainerType<?> type, int id) {
		this.containerType = type;
	}

	public ContainerType<?> getType() {
		return containerType;
	}

	protected Slot addSlot(Slot slot) {
		inventorySlots.add(slot);
		return slot;
	}

	public void func_75142_b() {
	}

	public abstract boolean func_75145_c(PlayerEntity player);
}

// Stands in for Minecraft's Slot: one index of an inventory.
package net.minecraft.inventory.container;

import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;

/**
 * Unlike Minecraft's Slot, it keeps no x or y position.
 */
public class Slot {
	private final IInventory inventory;
	private final int index;

	public Slot(IInventory inventory, int index, int xPosition, int yPosition) {
		this.inventory = inventory;
		this.index = index;
	}

	public void func_75215_d(ItemStack stack) {
		inventory.setInventorySlotContents(index, stack);
	}

	public ItemStack getStack() {
		return inventory.getStackInSlot(index);
	}
}

// Stands in for Minecraft's Inventory: a fixed number of item stacks, empty at first.
package net.minecraft.inventory;

import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;

public class Inventory implements IInventory {
	private final ItemStack[] stacks;

	public Inventory(int size) {
		stacks = new ItemStack[size];
		for (int i = 0; i < size; i++)
			stacks[i] = new ItemStack(Items.field_190931_a, 0);
	}

	@Override
	public ItemStack getStackInSlot(int index) {
		return stacks[index];
	}

	@Override
	public void setInventorySlotContents(int index, ItemStack stack) {
		stacks[index] = stack;
	}
}

// Stands in for Minecraft's PlayerInventory: the stacks a player carries. It has a stack when it
// carries a non-empty stack of the same item.
package net.minecraft.entity.player;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.item.ItemStack;

public class PlayerInventory {
	private final List<ItemStack> stacks = new ArrayList<>();

	public PlayerInventory(PlayerEntity player) {
	}

	public boolean func_70431_c(ItemStack stack) {
		for (ItemStack carried : stacks)
			if (!carried.func_190926_b() && carried.func_77973_b() == stack.func_77973_b())
				return true;
		return false;
	}

	/** Host side: the player picks up a stack. */
	public void add(ItemStack stack) {
		stacks.add(stack);
	}
}

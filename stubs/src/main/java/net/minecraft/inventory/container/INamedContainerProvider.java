// Stands in for Minecraft's INamedContainerProvider: makes the container a player opens, and
// names its window.
package net.minecraft.inventory.container;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.util.text.ITextComponent;

public interface INamedContainerProvider {
	ITextComponent getDisplayName();

	Container createMenu(int id, PlayerInventory inventory, PlayerEntity player);
}

// Stands in for Minecraft's ContainerScreen: the screen of a container, centred in the window.
package net.minecraft.client.gui.screen.inventory;

import net.minecraft.client.gui.screen.Screen;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.inventory.container.Container;
import net.minecraft.util.text.ITextComponent;

/**
 * It draws no slots or background and takes no clicks, unlike Minecraft's container screen.
 */
public abstract class ContainerScreen<T extends Container> extends Screen {
	protected final T container;
	protected int xSize = 176;
	protected int ySize = 166;
	protected int guiLeft;
	protected int guiTop;

	public ContainerScreen(T container, PlayerInventory inventory, ITextComponent title) {
		super(title);
		this.container = container;
	}

	@Override
	protected void init() {
		guiLeft = (width - xSize) / 2;
		guiTop = (height - ySize) / 2;
	}

	protected abstract void func_146976_a(float partialTicks, int mouseX, int mouseY);

	public T getContainer() {
		return container;
	}
}

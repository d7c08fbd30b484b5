// Stands in for Minecraft's Screen: a screen with its buttons, laid out anew by init each
// time it is shown at a size.
package net.minecraft.client.gui.screen;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.widget.button.Button;
import net.minecraft.util.text.ITextComponent;

public class Screen {
	public final List<Button> buttons = new ArrayList<>();
	public int width;
	public int height;

	protected Screen(ITextComponent title) {
	}

	public final void init(Minecraft minecraft, int width, int height) {
		this.width = width;
		this.height = height;
		buttons.clear();
		init();
	}

	protected void init() {
	}

	protected <T extends Button> T addButton(T button) {
		buttons.add(button);
		return button;
	}
}

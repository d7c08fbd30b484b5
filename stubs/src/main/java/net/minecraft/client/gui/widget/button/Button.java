// Stands in for Minecraft's Button: a labelled button at a place; pressing it calls its action.
package net.minecraft.client.gui.widget.button;

public class Button {
	public final int x;
	public final int y;
	public final int width;
	public final int height;
	private final String message;
	private final Button.IPressable onPress;

	public Button(int x, int y, int width, int height, String text, Button.IPressable onPress) {
		this.x = x;
		this.y = y;
		this.width = width;
		this.height = height;
		this.message = text;
		this.onPress = onPress;
	}

	public String getMessage() {
		return message;
	}

	public void onPress() {
		onPress.onPress(this);
	}

	public interface IPressable {
		void onPress(Button button);
	}
}

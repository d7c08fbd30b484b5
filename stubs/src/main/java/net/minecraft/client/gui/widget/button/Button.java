// Stands in for Minecraft's Button: a labelled button; pressing it calls its action.
package net.minecraft.client.gui.widget.button;

public class Button {
	private final String message;
	private final Button.IPressable onPress;

	public Button(int x, int y, int width, int height, String text, Button.IPressable onPress) {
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

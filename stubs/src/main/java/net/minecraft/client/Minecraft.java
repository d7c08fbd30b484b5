// Stands in for Minecraft's Minecraft: the client in this same process, with its player (the
// server's player object here) and the screen it shows.
package net.minecraft.client;

import net.minecraft.client.gui.screen.Screen;
import net.minecraft.entity.player.ServerPlayerEntity;

public class Minecraft {
	private static final Minecraft INSTANCE = new Minecraft();
	public ServerPlayerEntity player;
	public Screen currentScreen;

	public static Minecraft getInstance() {
		return INSTANCE;
	}

	/** Shows a screen in a window of the default scaled size. */
	public void displayGuiScreen(Screen screen) {
		currentScreen = screen;
		if (screen != null)
			screen.init(this, 427, 240);
	}
}

// Stands in for Forge's NetworkHooks: opening a container for a player. The server makes the
// container and keeps it as the player's open one; the client, in this same process, makes its
// own from the data sent with it and shows the screen registered for its type.
package net.minecraftforge.fml.network;

import java.util.function.Consumer;

import io.netty.buffer.Unpooled;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.ScreenManager;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.inventory.container.Container;
import net.minecraft.inventory.container.INamedContainerProvider;
import net.minecraft.network.PacketBuffer;
import net.minecraft.util.math.BlockPos;

public class NetworkHooks {
	private static int windowId;

	public static void openGui(ServerPlayerEntity player, INamedContainerProvider containerSupplier, BlockPos pos) {
		openGui(player, containerSupplier, buf -> buf.writeBlockPos(pos));
	}

	public static void openGui(ServerPlayerEntity player, INamedContainerProvider containerSupplier, Consumer<PacketBuffer> extraDataWriter) {
		windowId = windowId % 100 + 1;
		Container container = containerSupplier.createMenu(windowId, player.field_71071_by, player);
		if (container == null)
			return;
		PacketBuffer extraData = new PacketBuffer(Unpooled.buffer());
		extraDataWriter.accept(extraData);
		player.field_71070_bA = container;
		Container clientContainer = container.getType().create(windowId, player.field_71071_by, extraData);
		Minecraft minecraft = Minecraft.getInstance();
		minecraft.player = player;
		minecraft.displayGuiScreen(ScreenManager.create(container.getType(), clientContainer, player.field_71071_by, containerSupplier.getDisplayName()));
	}
}

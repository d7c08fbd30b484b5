/*
 * Wires a one-slot container, its client screen and a button message into one window. The
 * constructor registers the message on the shared channel, creates the container type and
 * subscribes itself to the mod bus so the type is registered as gmota. Client setup binds
 * GuiWindow to that same type. Pressing a button sends its index to the server, which queues
 * handleButtonAction on the main thread to run the matching travel procedure for the sender.
 */
package calberio.gui;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;

import calberio.CalberioMod;
import calberio.CalberioModElements;
import calberio.procedures.EarthTravelProcedure;
import calberio.procedures.Kepler186fTravelProcedure;
import calberio.procedures.MarsTravelProcedure;
import calberio.procedures.MercuryTravelProcedure;
import calberio.procedures.MoonTravelProcedure;
import calberio.procedures.VenusTravelProcedure;

import net.minecraft.client.gui.ScreenManager;
import net.minecraft.client.gui.screen.inventory.ContainerScreen;
import net.minecraft.client.gui.widget.button.Button;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.inventory.Inventory;
import net.minecraft.inventory.container.Container;
import net.minecraft.inventory.container.ContainerType;
import net.minecraft.inventory.container.Slot;
import net.minecraft.network.PacketBuffer;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.ITextComponent;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.common.extensions.IForgeContainerType;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.network.NetworkEvent;

/**
 * The Map of the Ancient's window: one slot, and a button for each world. A pressed button is sent
 * to the server, which runs that world's travel procedure for the player who pressed it.
 */
@CalberioModElements.ModElement.Tag
public class GMOTAGui extends CalberioModElements.ModElement {
	/**
	 * Assigned once in the element constructor and read by each container's super call, the screen
	 * binding and the registry handler, so it must exist before any of those run.
	 */
	private static ContainerType<GuiContainerMod> containerType = null;

	public GMOTAGui(CalberioModElements instance) {
		super(instance, 307);
		// Takes the next id on the shared channel, so element construction order fixes this
		// message's id, and that order must be the same on client and server.
		CalberioMod.addNetworkMessage(ButtonPressedMessage.class, ButtonPressedMessage::buffer, ButtonPressedMessage::new, ButtonPressedMessage::handler);
		containerType = IForgeContainerType.create(GuiContainerMod::new);
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
	}

	@OnlyIn(Dist.CLIENT)
	@Override
	public void clientLoad(FMLClientSetupEvent event) {
		ScreenManager.registerFactory(containerType, GuiWindow::new);
	}

	@SubscribeEvent
	public void registerContainer(RegistryEvent.Register<ContainerType<?>> event) {
		event.getRegistry().register(containerType.setRegistryName("gmota"));
	}

	/**
	 * Slot 0 is reached through get(), which MoonTravelProcedure reads. pos is the clicked block.
	 */
	public static class GuiContainerMod extends Container implements Supplier<Map<Integer, Slot>> {
		public final BlockPos pos;
		private final Map<Integer, Slot> customSlots = new HashMap<>();

		/**
		 * extraData must begin with a block position. The server path writes pos into a fresh
		 * buffer, and on the client Forge supplies the buffer sent with the open request.
		 */
		public GuiContainerMod(int id, PlayerInventory inv, PacketBuffer extraData) {
			super(containerType, id);
			this.pos = extraData.readBlockPos();
			// Each container has its own one-item inventory, not linked to the block at pos; the
			// slot is stored under key 0 and placed at 79, 35.
			this.customSlots.put(0, this.addSlot(new Slot(new Inventory(1), 0, 79, 35)));
		}

		@Override
		public boolean func_75145_c(PlayerEntity player) {
			// True for every player, with no check of distance to pos.
			return true;
		}

		@Override
		public Map<Integer, Slot> get() {
			return customSlots;
		}
	}

	@OnlyIn(Dist.CLIENT)
	public static class GuiWindow extends ContainerScreen<GuiContainerMod> {
		public GuiWindow(GuiContainerMod container, PlayerInventory inventory, ITextComponent text) {
			super(container, inventory, text);
		}

		@Override
		protected void init() {
			super.init();
			// Buttons are 70 by 20, set in two columns whose x offsets 7 and 99 are 92 apart, and
			// three rows at y offsets 7, 31 and 55, 24 apart. The index each button sends must
			// match a branch in handleButtonAction.
			this.addButton(new Button(this.guiLeft + 7, this.guiTop + 7, 70, 20, "Earth", e -> CalberioMod.PACKET_HANDLER.sendToServer(new ButtonPressedMessage(0))));
			this.addButton(new Button(this.guiLeft + 7, this.guiTop + 31, 70, 20, "Mars", e -> CalberioMod.PACKET_HANDLER.sendToServer(new ButtonPressedMessage(1))));
			this.addButton(new Button(this.guiLeft + 7, this.guiTop + 55, 70, 20, "Mercury", e -> CalberioMod.PACKET_HANDLER.sendToServer(new ButtonPressedMessage(2))));
			this.addButton(new Button(this.guiLeft + 99, this.guiTop + 7, 70, 20, "Moon", e -> CalberioMod.PACKET_HANDLER.sendToServer(new ButtonPressedMessage(3))));
			this.addButton(new Button(this.guiLeft + 99, this.guiTop + 31, 70, 20, "Venus", e -> CalberioMod.PACKET_HANDLER.sendToServer(new ButtonPressedMessage(4))));
			this.addButton(new Button(this.guiLeft + 99, this.guiTop + 55, 70, 20, "Kepler-186f", e -> CalberioMod.PACKET_HANDLER.sendToServer(new ButtonPressedMessage(5))));
		}

		/** The window's art is missing, so no background is drawn. */
		@Override
		protected void func_146976_a(float partialTicks, int mouseX, int mouseY) {
		}
	}

	public static class ButtonPressedMessage {
		private final int buttonID;

		public ButtonPressedMessage(int buttonID) {
			this.buttonID = buttonID;
		}

		public ButtonPressedMessage(PacketBuffer buffer) {
			// Reads exactly the one int that buffer writes, so the encoder and decoder must change
			// together.
			this.buttonID = buffer.readInt();
		}

		public static void buffer(ButtonPressedMessage message, PacketBuffer buffer) {
			buffer.writeInt(message.buttonID);
		}

		public static void handler(ButtonPressedMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
			NetworkEvent.Context context = contextSupplier.get();
			// The work is queued rather than run on the network thread, so the procedure acts on
			// the world from the server's main thread; getSender is the player who pressed the
			// button.
			context.enqueueWork(() -> handleButtonAction(context.getSender(), message.buttonID));
			context.setPacketHandled(true);
		}
	}

	/**
	 * The map holds only the entity. Ids outside 0 to 5 match no branch and nothing runs, and
	 * because the checks are separate ifs on distinct values, at most one procedure runs.
	 */
	private static void handleButtonAction(PlayerEntity entity, int buttonID) {
		HashMap<String, Object> dependencies = new HashMap<>();
		dependencies.put("entity", entity);
		if (buttonID == 0)
			EarthTravelProcedure.executeProcedure(dependencies);
		if (buttonID == 1)
			MarsTravelProcedure.executeProcedure(dependencies);
		if (buttonID == 2)
			MercuryTravelProcedure.executeProcedure(dependencies);
		if (buttonID == 3)
			MoonTravelProcedure.executeProcedure(dependencies);
		if (buttonID == 4)
			VenusTravelProcedure.executeProcedure(dependencies);
		if (buttonID == 5)
			Kepler186fTravelProcedure.executeProcedure(dependencies);
	}
}

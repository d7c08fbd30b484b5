/*
 * Turns a dependency map into an open window. It checks the four entries in order and stops at the
 * first missing one. For a server player it then builds a provider whose menu is a GMOTAGui
 * container at x, y, z. The same position goes to openGui as extra data, which is what the client
 * container reads back.
 */
package calberio.procedures;

import java.util.HashMap;

import calberio.CalberioModElements;
import calberio.gui.GMOTAGui;

import io.netty.buffer.Unpooled;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.inventory.container.Container;
import net.minecraft.inventory.container.INamedContainerProvider;
import net.minecraft.network.PacketBuffer;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraftforge.fml.network.NetworkHooks;

@CalberioModElements.ModElement.Tag
public class GMOTABUTTONGUIProcedure extends CalberioModElements.ModElement {
	public GMOTABUTTONGUIProcedure(CalberioModElements instance) {
		// Sort id 303, below GMOTAGui's 307; the element keeps no state and is used only through
		// the static method.
		super(instance, 303);
	}

	/**
	 * Opens the Map of the Ancient's window for a server player at the block x, y, z; any other
	 * entity is left alone. A missing entity, x, y or z is logged and nothing opens.
	 */
	public static void executeProcedure(HashMap<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			System.err.println("Failed to load dependency entity for procedure GMOTABUTTONGUI!");
			return;
		}
		if (dependencies.get("x") == null) {
			System.err.println("Failed to load dependency x for procedure GMOTABUTTONGUI!");
			return;
		}
		if (dependencies.get("y") == null) {
			System.err.println("Failed to load dependency y for procedure GMOTABUTTONGUI!");
			return;
		}
		if (dependencies.get("z") == null) {
			System.err.println("Failed to load dependency z for procedure GMOTABUTTONGUI!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// Each coordinate must be a boxed Integer; the cast unboxes it, so a Double or Long throws
		// ClassCastException.
		int x = (int) dependencies.get("x");
		int y = (int) dependencies.get("y");
		int z = (int) dependencies.get("z");
		// Other entities fall through with no log line, unlike missing entries.
		if (entity instanceof ServerPlayerEntity) {
			BlockPos pos = new BlockPos(x, y, z);
			NetworkHooks.openGui((ServerPlayerEntity) entity, new INamedContainerProvider() {
				@Override
				public ITextComponent getDisplayName() {
					return new StringTextComponent("GMOTA");
				}

				@Override
				public Container createMenu(int id, PlayerInventory inventory, PlayerEntity player) {
					// The server-side container is built from a buffer holding only pos, the same
					// layout the client receives, so both sides share one constructor.
					return new GMOTAGui.GuiContainerMod(id, inventory, new PacketBuffer(Unpooled.buffer()).writeBlockPos(pos));
				}
			}, pos);
		}
	}
}

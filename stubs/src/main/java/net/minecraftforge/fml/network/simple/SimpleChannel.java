// Stands in for Forge's SimpleChannel: messages registered with their encoder, decoder and
// handler. A message sent to the server is encoded and decoded through a buffer and handed to its
// handler in this same process, with the client's player as the sender.
package net.minecraftforge.fml.network.simple;

import java.util.HashMap;
import java.util.Map;
import java.util.function.BiConsumer;
import java.util.function.Function;
import java.util.function.Supplier;

import io.netty.buffer.Unpooled;
import net.minecraft.client.Minecraft;
import net.minecraft.network.PacketBuffer;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.network.NetworkEvent;

public class SimpleChannel {
	private final ResourceLocation name;
	private final Map<Class<?>, Object[]> messages = new HashMap<>();

	public SimpleChannel(ResourceLocation name) {
		this.name = name;
	}

	public <MSG> void registerMessage(int index, Class<MSG> messageType, BiConsumer<MSG, PacketBuffer> encoder, Function<PacketBuffer, MSG> decoder,
			BiConsumer<MSG, Supplier<NetworkEvent.Context>> messageConsumer) {
		if (messages.put(messageType, new Object[]{encoder, decoder, messageConsumer}) != null)
			throw new IllegalArgumentException("Message " + messageType + " registered twice on " + name);
	}

	@SuppressWarnings("unchecked")
	public <MSG> void sendToServer(MSG message) {
		Object[] handlers = messages.get(message.getClass());
		if (handlers == null)
			throw new IllegalArgumentException("Message " + message.getClass() + " not registered on " + name);
		PacketBuffer buffer = new PacketBuffer(Unpooled.buffer());
		((BiConsumer<MSG, PacketBuffer>) handlers[0]).accept(message, buffer);
		MSG received = ((Function<PacketBuffer, MSG>) handlers[1]).apply(buffer);
		NetworkEvent.Context context = new NetworkEvent.Context(Minecraft.getInstance().player);
		((BiConsumer<MSG, Supplier<NetworkEvent.Context>>) handlers[2]).accept(received, () -> context);
	}
}

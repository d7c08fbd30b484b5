// Stands in for Forge's FMLJavaModLoadingContext: the mod bus and namespace of the mod being loaded.
package net.minecraftforge.fml.javafmlmod;

import net.minecraftforge.eventbus.api.IEventBus;

public class FMLJavaModLoadingContext {
	private static FMLJavaModLoadingContext current = new FMLJavaModLoadingContext("minecraft");
	private final String namespace;
	private final IEventBus modEventBus = new IEventBus();

	private FMLJavaModLoadingContext(String namespace) {
		this.namespace = namespace;
	}

	/** Host side: makes a fresh context for the mod that is about to be constructed. */
	public static FMLJavaModLoadingContext begin(String namespace) {
		current = new FMLJavaModLoadingContext(namespace);
		return current;
	}

	public static FMLJavaModLoadingContext get() {
		return current;
	}

	public IEventBus getModEventBus() {
		return modEventBus;
	}

	public String getNamespace() {
		return namespace;
	}
}

// The host's part, played by the stand-in: loads the mod the way Minecraft with Forge does and
// prints what it registered under its namespace, then starts the server and prints the dimension
// types it has. Tests load the mod and start the server through load() and startServer() too.
package host;

import net.minecraft.item.ItemGroup;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.dimension.DimensionType;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.world.RegisterDimensionsEvent;
import net.minecraft.item.SpawnEggItem;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.ModList;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.forgespi.language.ModFileScanData;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ForgeRegistry;
import net.minecraftforge.registries.ObjectHolderRegistry;

public final class Example {
	private static Object mod;
	private static MinecraftServer server;

	/** Loads the mod once: constructs its @Mod class, fires the registry events, then setup. */
	public static synchronized Object load() throws ReflectiveOperationException {
		if (mod != null)
			return mod;
		Class.forName(ForgeRegistries.class.getName());
		Class.forName("net.minecraft.block.Blocks");
		Class.forName("net.minecraft.item.Items");
		Class.forName("net.minecraft.util.SoundEvents");
		ModList modList = ModList.get();
		IEventBus modBus = FMLJavaModLoadingContext.begin(modList.getModId()).getModEventBus();
		for (ModFileScanData.AnnotationData data : modList.getScanData().getAnnotations()) {
			if (data.getAnnotationType().getClassName().equals(Mod.class.getName())) {
				Class<?> modClass = Class.forName(data.getClassType().getClassName());
				if (modClass.getAnnotation(Mod.class).value().equals(modList.getModId()))
					mod = modClass.getConstructor().newInstance();
			}
		}
		if (mod == null)
			throw new IllegalStateException("No @Mod class for " + modList.getModId());
		for (ForgeRegistry<?> registry : ForgeRegistry.ALL) {
			modBus.post(new RegistryEvent.Register<>(registry));
			ObjectHolderRegistry.applyObjectHolders(registry);
		}
		modBus.post(new FMLCommonSetupEvent());
		modBus.post(new FMLClientSetupEvent());
		modBus.post(new ModelRegistryEvent());
		return mod;
	}

	public static void main(String[] args) throws ReflectiveOperationException {
		load();
		String namespace = ModList.get().getModId() + ":";
		for (ForgeRegistry<?> registry : ForgeRegistry.ALL) {
			System.out.println(registry.getName() + ":");
			for (Object value : registry)
				if (registry.getKey(cast(value)).toString().startsWith(namespace))
					System.out.println("  " + registry.getKey(cast(value)) + (value instanceof SpawnEggItem ? " (spawn egg)" : ""));
		}
		System.out.println("creative tabs:");
		for (ItemGroup group : ItemGroup.GROUPS)
			System.out.println("  " + group.func_200300_c() + " (icon " + group.func_78016_d().func_77973_b().getRegistryName() + ")");
		startServer();
		System.out.println("dimension types at server start:");
		for (DimensionType type : DimensionType.getAll())
			if (type.getName().toString().startsWith(namespace))
				System.out.println("  " + type.getName());
	}

	/** Starts the server once, after loading the mod: its overworld, then RegisterDimensionsEvent on the Forge bus. */
	public static synchronized MinecraftServer startServer() throws ReflectiveOperationException {
		if (server != null)
			return server;
		load();
		server = new MinecraftServer(186L);
		server.func_71218_a(DimensionType.field_223227_a_);
		MinecraftForge.EVENT_BUS.post(new RegisterDimensionsEvent());
		return server;
	}

	@SuppressWarnings("unchecked")
	private static <T> T cast(Object value) {
		return (T) value;
	}
}

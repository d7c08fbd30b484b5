// Stands in for Minecraft's SoundEvents: registers the vanilla sounds the mod names, under their
// vanilla names, when the class initialises.
package net.minecraft.util;

import net.minecraftforge.registries.ForgeRegistries;

public class SoundEvents {
	static {
		for (String mob : new String[]{"sheep", "polar_bear", "enderman", "rabbit", "cat", "spider", "parrot", "pig", "silverfish", "husk"})
			for (String sound : new String[]{"ambient", "hurt", "death"})
				register("entity." + mob + "." + sound);
		for (String name : new String[]{"entity.bee.loop", "entity.bee.hurt", "entity.bee.death", "entity.creeper.hurt", "entity.creeper.death"})
			register(name);
	}

	private static void register(String name) {
		ResourceLocation key = new ResourceLocation("minecraft", name);
		ForgeRegistries.SOUND_EVENTS.register(new SoundEvent(key).setRegistryName(key));
	}
}

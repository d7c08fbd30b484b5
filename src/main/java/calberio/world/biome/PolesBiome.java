/*
 * Registers a biome whose top block the test reads as snow, with no creature spawns of its own.
 * CustomBiome is built from the factory queued in initElements, and common setup tags the
 * registered instance as SNOWY and COLD.
 */
package calberio.world.biome;

import calberio.CalberioModElements;

import net.minecraft.block.Blocks;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.biome.DefaultBiomeFeatures;
import net.minecraft.world.gen.surfacebuilders.SurfaceBuilder;
import net.minecraft.world.gen.surfacebuilders.SurfaceBuilderConfig;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.common.BiomeDictionary;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.registries.ObjectHolder;

@CalberioModElements.ModElement.Tag
public class PolesBiome extends CalberioModElements.ModElement {
	@ObjectHolder("calberio:poles")
	public static final CustomBiome biome = null;

	public PolesBiome(CalberioModElements instance) {
		super(instance, 174);
	}

	@Override
	public void initElements() {
		elements.biomes.add(() -> new CustomBiome());
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		// Relies on the holder already being filled by Forge, which is why the tagging sits in
		// common setup and not in initElements.
		BiomeDictionary.addTypes(biome, BiomeDictionary.Type.SNOWY, BiomeDictionary.Type.COLD);
	}

	static class CustomBiome extends Biome {
		public CustomBiome() {
			// The test reads the surface pair as snow snow_block; the third block repeats the
			// second.
			super(new Biome.Builder().func_205417_d(0.5F).func_205421_a(0.1F).func_205420_b(0.2F).func_205414_c(-0.5F)
					.func_205415_a(RainType.SNOW).func_205419_a(Category.ICY).func_205412_a(-4204046)
					.func_205413_b(-4204046).func_205418_a("snowy_tundra").func_222351_a(SurfaceBuilder.field_215396_G,
							new SurfaceBuilderConfig(Blocks.field_150433_aE.func_176223_P(), Blocks.field_196604_cC.func_176223_P(), Blocks.field_196604_cC.func_176223_P())));
			setRegistryName("poles");
			// Exactly the four calls the test expects to show as caves, ores, dungeons and
			// structures; there is no grass patch or lakes group here.
			DefaultBiomeFeatures.func_222300_a(this);
			DefaultBiomeFeatures.func_222295_c(this);
			DefaultBiomeFeatures.func_222335_f(this);
			DefaultBiomeFeatures.func_222288_h(this);
		}

		@OnlyIn(Dist.CLIENT)
		public int func_225528_a_(double posX, double posZ) {
			return -1510145;
		}

		@OnlyIn(Dist.CLIENT)
		public int func_225527_a_() {
			return -1510145;
		}

		@OnlyIn(Dist.CLIENT)
		public int func_225529_c_() {
			// Matches the value passed to the builder's func_205412_a and func_205413_b.
			return -4204046;
		}
	}
}

/*
 * Defines a swamp biome for the Kepler dimension. CustomBiome layers the four plain vanilla
 * groups, the extra wet group, a grass patch of count 4 and four creature spawns over a grass and
 * dirt surface, and common setup tags the registered instance SWAMP. Every creature entry shares
 * weight 15 and group size 1 to 5, which is how the test tells the biome's own entries apart.
 */
package calberio.world.biome;

import calberio.CalberioModElements;
import calberio.entity.SirretaEntity;
import calberio.entity.StrantEntity;
import calberio.entity.ThornakeEntity;
import calberio.entity.YellightEntity;

import net.minecraft.block.Blocks;
import net.minecraft.entity.EntityClassification;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.biome.DefaultBiomeFeatures;
import net.minecraft.world.gen.GenerationStage;
import net.minecraft.world.gen.feature.Feature;
import net.minecraft.world.gen.placement.FrequencyConfig;
import net.minecraft.world.gen.placement.Placement;
import net.minecraft.world.gen.surfacebuilders.SurfaceBuilder;
import net.minecraft.world.gen.surfacebuilders.SurfaceBuilderConfig;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.common.BiomeDictionary;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.registries.ObjectHolder;

@CalberioModElements.ModElement.Tag
public class SwampyValleyBiome extends CalberioModElements.ModElement {
	/**
	 * Filled only after registration under swampyvalley; Kepler186fDimension.init looks up the
	 * same name.
	 */
	@ObjectHolder("calberio:swampyvalley")
	public static final CustomBiome biome = null;

	public SwampyValleyBiome(CalberioModElements instance) {
		super(instance, 153);
	}

	@Override
	public void initElements() {
		elements.biomes.add(() -> new CustomBiome());
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		// Needs the filled holder, so it belongs in common setup rather than in initElements.
		BiomeDictionary.addTypes(biome, BiomeDictionary.Type.SWAMP);
	}

	static class CustomBiome extends Biome {
		public CustomBiome() {
			// Category.SWAMP and RainType.RAIN sit here; the test reads the surface pair as
			// grass_block dirt.
			super(new Biome.Builder().func_205417_d(0.9F).func_205421_a(-0.2F).func_205420_b(0.1F).func_205414_c(0.8F)
					.func_205415_a(RainType.RAIN).func_205419_a(Category.SWAMP).func_205412_a(-13673398)
					.func_205413_b(-13673398).func_205418_a("swamp").func_222351_a(SurfaceBuilder.field_215396_G,
							new SurfaceBuilderConfig(Blocks.field_196658_i.func_176223_P(), Blocks.field_150346_d.func_176223_P(), Blocks.field_150346_d.func_176223_P())));
			setRegistryName("swampyvalley");
			DefaultBiomeFeatures.func_222300_a(this);
			DefaultBiomeFeatures.func_222295_c(this);
			DefaultBiomeFeatures.func_222335_f(this);
			DefaultBiomeFeatures.func_222288_h(this);
			DefaultBiomeFeatures.func_222333_d(this);
			// Vegetal-stage grass patch with count 4; changing the count changes the test's
			// expected grass*4.
			this.func_203611_a(GenerationStage.Decoration.VEGETAL_DECORATION,
					Feature.field_227248_z_.func_225566_b_(DefaultBiomeFeatures.field_226826_u_)
					.func_227228_a_(Placement.field_215018_d.func_227446_a_(new FrequencyConfig(4))));
			// StrantEntity also spawns in RedJungleBiome; here the test expects yellight sirreta
			// thornake strant, in this order.
			this.func_201866_a(EntityClassification.CREATURE, new Biome.SpawnListEntry(YellightEntity.entity, 15, 1, 5));
			this.func_201866_a(EntityClassification.CREATURE, new Biome.SpawnListEntry(SirretaEntity.entity, 15, 1, 5));
			this.func_201866_a(EntityClassification.CREATURE, new Biome.SpawnListEntry(ThornakeEntity.entity, 15, 1, 5));
			this.func_201866_a(EntityClassification.CREATURE, new Biome.SpawnListEntry(StrantEntity.entity, 15, 1, 5));
		}

		@OnlyIn(Dist.CLIENT)
		public int func_225528_a_(double posX, double posZ) {
			// Fixed value whatever the position; @OnlyIn limits it to the client, so server-side
			// code must not call it.
			return -11768262;
		}

		@OnlyIn(Dist.CLIENT)
		public int func_225527_a_() {
			return -11768262;
		}

		@OnlyIn(Dist.CLIENT)
		public int func_225529_c_() {
			// The same number the builder receives twice above.
			return -13673398;
		}
	}
}

/*
 * Registers a desert-category biome with parent name "badlands", surfaced entirely with the mod's
 * dead dirt block and populated by two of the mod's creatures. initElements queues a deferred
 * CustomBiome supplier, and Forge injects the registered instance into biome by
 * calberio:marsdesert. The constructor reads DeadDirtBlock.block and both entity fields, so they
 * must be populated before the supplier is called.
 */
package calberio.world.biome;

import calberio.CalberioModElements;
import calberio.block.DeadDirtBlock;
import calberio.entity.OrarpionEntity;
import calberio.entity.ZombiePulguisEntity;

import net.minecraft.entity.EntityClassification;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.biome.DefaultBiomeFeatures;
import net.minecraft.world.gen.surfacebuilders.SurfaceBuilder;
import net.minecraft.world.gen.surfacebuilders.SurfaceBuilderConfig;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.registries.ObjectHolder;

@CalberioModElements.ModElement.Tag
public class MarsDesertBiome extends CalberioModElements.ModElement {
	@ObjectHolder("calberio:marsdesert")
	public static final CustomBiome biome = null;

	public MarsDesertBiome(CalberioModElements instance) {
		super(instance, 240);
	}

	@Override
	public void initElements() {
		elements.biomes.add(() -> new CustomBiome());
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
	}

	static class CustomBiome extends Biome {
		public CustomBiome() {
			// One DeadDirtBlock state fills all three layers; a null DeadDirtBlock.block at this
			// point throws NullPointerException.
			super(new Biome.Builder().func_205417_d(0.0F).func_205421_a(0.1F).func_205420_b(0.5F).func_205414_c(0.2F)
					.func_205415_a(RainType.NONE).func_205419_a(Category.DESERT).func_205412_a(-3449262)
					.func_205413_b(-3449262).func_205418_a("badlands").func_222351_a(SurfaceBuilder.field_215396_G,
							new SurfaceBuilderConfig(DeadDirtBlock.block.func_176223_P(), DeadDirtBlock.block.func_176223_P(), DeadDirtBlock.block.func_176223_P())));
			setRegistryName("marsdesert");
			DefaultBiomeFeatures.func_222300_a(this);
			DefaultBiomeFeatures.func_222295_c(this);
			DefaultBiomeFeatures.func_222335_f(this);
			DefaultBiomeFeatures.func_222288_h(this);
			// Both entries use weight 15 and groups of 1 to 5 and are filed as CREATURE, so they
			// share the creature spawn list rather than the monster one.
			this.func_201866_a(EntityClassification.CREATURE, new Biome.SpawnListEntry(ZombiePulguisEntity.entity, 15, 1, 5));
			this.func_201866_a(EntityClassification.CREATURE, new Biome.SpawnListEntry(OrarpionEntity.entity, 15, 1, 5));
		}

		@OnlyIn(Dist.CLIENT)
		public int func_225528_a_(double posX, double posZ) {
			return -14323143;
		}

		@OnlyIn(Dist.CLIENT)
		public int func_225527_a_() {
			return -14323143;
		}

		@OnlyIn(Dist.CLIENT)
		public int func_225529_c_() {
			// Returns -3449262, also passed to both builder calls, while the other two overrides
			// return -14323143.
			return -3449262;
		}
	}
}

/*
 * Registers a dimension named calberio:venus and supplies its terrain and biome generation. The
 * constructor subscribes the element to both event buses. The registry event adds a ModDimension
 * whose factory builds CustomDimension, and the dimensions event registers the DimensionType if it
 * is absent and stores it in type. init fills the static dimensionBiomes array with four biomes,
 * which BiomeProviderCustom and BiomeLayerCustom read later, so init must run before any provider
 * is built. CustomDimension hands out a ChunkProviderModded that fills terrain with
 * TrahotstoneBlock over a biome grid zoomed up from random picks among those four.
 */
package calberio.world.dimension;

import com.google.common.collect.ImmutableSet;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;
import java.util.function.BiFunction;
import java.util.function.LongFunction;

import javax.annotation.Nullable;

import calberio.CalberioModElements;
import calberio.block.TrahotstoneBlock;

import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.ChunkPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.Vec3d;
import net.minecraft.util.registry.Registry;
import net.minecraft.world.IWorld;
import net.minecraft.world.World;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.biome.provider.BiomeProvider;
import net.minecraft.world.dimension.Dimension;
import net.minecraft.world.dimension.DimensionType;
import net.minecraft.world.gen.ChunkGenerator;
import net.minecraft.world.gen.GenerationStage;
import net.minecraft.world.gen.IExtendedNoiseRandom;
import net.minecraft.world.gen.INoiseRandom;
import net.minecraft.world.gen.LazyAreaLayerContext;
import net.minecraft.world.gen.OverworldChunkGenerator;
import net.minecraft.world.gen.OverworldGenSettings;
import net.minecraft.world.gen.area.IAreaFactory;
import net.minecraft.world.gen.area.LazyArea;
import net.minecraft.world.gen.carver.CaveWorldCarver;
import net.minecraft.world.gen.feature.ProbabilityConfig;
import net.minecraft.world.gen.layer.IslandLayer;
import net.minecraft.world.gen.layer.Layer;
import net.minecraft.world.gen.layer.ZoomLayer;
import net.minecraft.world.gen.layer.traits.IC0Transformer;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.common.DimensionManager;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.ModDimension;
import net.minecraftforge.common.extensions.IForgeDimension;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.event.world.RegisterDimensionsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ObjectHolder;

@CalberioModElements.ModElement.Tag
public class VenusDimension extends CalberioModElements.ModElement {
	/**
	 * Forge fills this field with the ModDimension registered under calberio:venus, so it stays
	 * null until the registry event below has run.
	 */
	@ObjectHolder("calberio:venus")
	public static final ModDimension dimension = null;
	/**
	 * Null before the first RegisterDimensionsEvent, then re-read on each one.
	 */
	public static DimensionType type = null;
	/**
	 * Null until init runs; building BiomeProviderCustom earlier makes Arrays.asList throw a
	 * NullPointerException.
	 */
	private static Biome[] dimensionBiomes;
	public VenusDimension(CalberioModElements instance) {
		super(instance, 316);
		MinecraftForge.EVENT_BUS.register(this);
		// Each handler gets its event from the bus that posts it: the registry event on the mod
		// bus, the dimensions event on the Forge bus.
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
	}

	@SubscribeEvent
	public void registerDimension(RegistryEvent.Register<ModDimension> event) {
		// Forge prefixes the active mod's id to this bare name; the result must be calberio:venus
		// for the holder and lookups to match.
		event.getRegistry().register(new CustomModDimension().setRegistryName("venus"));
	}

	@SubscribeEvent
	public void onRegisterDimensionsEvent(RegisterDimensionsEvent event) {
		// Registration happens only when the name is still unknown, so a repeated event adds
		// nothing; type is re-read after the if in every case.
		if (DimensionType.func_193417_a(new ResourceLocation("calberio:venus")) == null)
			DimensionManager.registerDimension(new ResourceLocation("calberio:venus"), dimension, null, true);
		type = DimensionType.func_193417_a(new ResourceLocation("calberio:venus"));
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		// Order matters only as array indices; BiomeLayerCustom picks among these four by index.
		dimensionBiomes = new Biome[] { ForgeRegistries.BIOMES.getValue(new ResourceLocation("calberio:timestone")),
				ForgeRegistries.BIOMES.getValue(new ResourceLocation("calberio:volcanichell")),
				ForgeRegistries.BIOMES.getValue(new ResourceLocation("calberio:unburnedcemetery")),
				ForgeRegistries.BIOMES.getValue(new ResourceLocation("calberio:extreme_burnt_stone")) };
	}

	public static class CustomModDimension extends ModDimension {
		public BiFunction<World, DimensionType, ? extends Dimension> getFactory() {
			return CustomDimension::new;
		}
	}

	public static class CustomDimension extends Dimension {
		private BiomeProviderCustom biomeProviderCustom = null;
		public CustomDimension(World world, DimensionType type) {
			super(world, type, 0f);
			this.field_76576_e = false;
		}

		@OnlyIn(Dist.CLIENT)
		public Vec3d func_76562_b(float celestialAngle, float partialTicks) {
			// Returns one fixed vector for every angle and partial tick.
			return new Vec3d(0.611764705882, 0.498039215686, 0.01568627451);
		}

		/**
		 * The biome provider is created lazily once per dimension instance and shared by every
		 * generator returned here; the generator is new on each call.
		 */
		public ChunkGenerator<?> func_186060_c() {
			if (biomeProviderCustom == null)
				biomeProviderCustom = new BiomeProviderCustom(this.field_76579_a);
			return new ChunkProviderModded(this.field_76579_a, biomeProviderCustom);
		}

		public boolean func_76569_d() {
			return true;
		}

		public boolean func_76567_e() {
			return true;
		}

		@OnlyIn(Dist.CLIENT)
		public boolean func_76568_b(int x, int z) {
			return true;
		}

		/**
		 * Both lookups return null for every input, so callers never receive a position from this
		 * dimension.
		 */
		@Nullable
		public BlockPos func_206920_a(ChunkPos chunkPos, boolean checkValid) {
			return null;
		}

		@Nullable
		public BlockPos func_206921_a(int x, int z, boolean checkValid) {
			return null;
		}

		public boolean func_177500_n() {
			return true;
		}

		/**
		 * dayFraction is the time shifted by a quarter of the 24000-tick cycle, then blended with a
		 * cosine curve. For dayFraction = 0, 0.5 and 1 the result is 0, 0.5 and 1.
		 */
		public float func_76563_a(long worldTime, float partialTicks) {
			// For worldTime 18000 the argument is 18000 / 24000 - 0.25 = 0.5; each 24000 ticks
			// adds 1.
			double dayFraction = MathHelper.func_181162_h(worldTime / 24000.0D - 0.25D);
			double cosineCurve = 0.5D - Math.cos(dayFraction * Math.PI) / 2.0D;
			return (float) (dayFraction * 2.0D + cosineCurve) / 3.0F;
		}

		public IForgeDimension.SleepResult canSleepAt(PlayerEntity player, BlockPos pos) {
			// Sleeping is allowed for every player at every position.
			return IForgeDimension.SleepResult.ALLOW;
		}
	}

	public static class ChunkProviderModded extends OverworldChunkGenerator {
		private static final int SEALEVEL = 63;
		public ChunkProviderModded(IWorld world, BiomeProvider provider) {
			// The getters read TrahotstoneBlock.block and Blocks.field_150353_l each time they are
			// called, so the block must be set before generation starts.
			super(world, provider, new OverworldGenSettings() {
				public BlockState func_205532_l() {
					return TrahotstoneBlock.block.func_176223_P();
				}

				public BlockState func_205533_m() {
					return Blocks.field_150353_l.func_176223_P();
				}
			});
			this.field_222558_e.func_202423_a(5349);
		}

		public int func_222530_f() {
			return SEALEVEL;
		}

		/**
		 * Empty body: nothing happens for any combination of the two spawn flags.
		 */
		public void func_203222_a(ServerWorld worldIn, boolean spawnHostileMobs, boolean spawnPeacefulMobs) {
		}
	}

	public static class BiomeLayerCustom implements IC0Transformer {
		// picks one of the dimension's biomes at random
		public int func_202726_a(INoiseRandom context, int value) {
			// The parent value is ignored, and the context is asked with the array's length, 4
			// after init, whose result indexes the array; the chosen biome's registry id is
			// returned.
			return Registry.field_212624_m.func_148757_b(dimensionBiomes[context.func_202696_a(dimensionBiomes.length)]);
		}
	}

	public static class BiomeProviderCustom extends BiomeProvider {
		/**
		 * Built once per provider from the world's seed and read by func_225526_b_.
		 */
		private Layer genBiomes;
		// the biomes that carry this dimension's carver already: a provider built again adds none
		private static final Set<Biome> biomesWithCaves = new HashSet<>();

		public BiomeProviderCustom(World world) {
			// The set copy keeps each of the four biomes once even if an entry repeats.
			super(new HashSet<>(Arrays.asList(dimensionBiomes)));
			this.genBiomes = getBiomeLayer(world.func_72905_C());
			// caves may carve through the dimension's stone and the biome's surface blocks
			for (Biome biome : this.field_226837_c_) {
				// Being static, the set keeps its entries across worlds and dimension instances
				// while the class is loaded.
				if (!biomesWithCaves.add(biome))
					continue;
				biome.func_203609_a(GenerationStage.Carving.AIR,
						Biome.func_203606_a(new CaveWorldCarver(ProbabilityConfig::func_214645_a, 256) {
							{
								// Runs after CaveWorldCarver's constructor, replacing the
								// superclass's set; each carver captures its own loop biome, so
								// its surface blocks differ per biome.
								this.field_222718_j = ImmutableSet.of(TrahotstoneBlock.block.func_176223_P().func_177230_c(),
										biome.func_205401_q().func_215452_a().func_204108_a().func_177230_c(),
										biome.func_205401_q().func_215452_a().func_204109_b().func_177230_c());
							}
						}, new ProbabilityConfig(0.14285715F)));
			}
		}

		public Biome func_225526_b_(int x, int y, int z) {
			// y is ignored: a whole column shares one biome.
			return this.genBiomes.func_215738_a(x, z);
		}

		private Layer getBiomeLayer(long seed) {
			// Contexts share the seed and differ only by modifier, giving each layer its own
			// stream while one seed always yields the same map.
			LongFunction<IExtendedNoiseRandom<LazyArea>> contextFactory = seedModifier -> new LazyAreaLayerContext(25, seed,
					seedModifier);
			IAreaFactory<LazyArea> parentLayer = IslandLayer.INSTANCE.func_202823_a(contextFactory.apply(1L));
			IAreaFactory<LazyArea> biomeLayer = new BiomeLayerCustom().func_202713_a(contextFactory.apply(200L), parentLayer);
			// Six doublings make each cell chosen by BiomeLayerCustom cover 64 by 64 units of the
			// x and z passed to func_225526_b_.
			biomeLayer = ZoomLayer.NORMAL.func_202713_a(contextFactory.apply(1000L), biomeLayer);
			biomeLayer = ZoomLayer.NORMAL.func_202713_a(contextFactory.apply(1001L), biomeLayer);
			biomeLayer = ZoomLayer.NORMAL.func_202713_a(contextFactory.apply(1002L), biomeLayer);
			biomeLayer = ZoomLayer.NORMAL.func_202713_a(contextFactory.apply(1003L), biomeLayer);
			biomeLayer = ZoomLayer.NORMAL.func_202713_a(contextFactory.apply(1004L), biomeLayer);
			biomeLayer = ZoomLayer.NORMAL.func_202713_a(contextFactory.apply(1005L), biomeLayer);
			return new Layer(biomeLayer);
		}
	}
}

/*
 * Registers a dimension named calberio:mars and supplies its world generation. A ModDimension
 * factory builds CustomDimension, which hands out ChunkProviderModded generators that all share
 * one lazily built BiomeProviderCustom. That provider builds a layer chain: IslandLayer, then
 * BiomeLayerCustom, which replaces every cell with a random pick from three registered biomes,
 * then six zoom stages. The biome array is a static that init fills during common setup, and both
 * BiomeLayerCustom and BiomeProviderCustom read it, so no provider may be built before init has
 * run. Building a provider also adds a cave carver to each of those biomes at most once, tracked
 * in a static set that outlives any single provider.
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
import calberio.block.DeadStoneBlock;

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
public class MarsDimension extends CalberioModElements.ModElement {
	/**
	 * Forge's object holder fills this final field with the ModDimension registered as
	 * calberio:mars. It stays null until registerDimension has registered one, and
	 * onRegisterDimensionsEvent passes it on to DimensionManager.
	 */
	@ObjectHolder("calberio:mars")
	public static final ModDimension dimension = null;
	/**
	 * Null until onRegisterDimensionsEvent runs, then refreshed from the name lookup on every
	 * firing of that event.
	 */
	public static DimensionType type = null;
	/**
	 * Filled by init and read by BiomeLayerCustom and BiomeProviderCustom; its order fixes which
	 * index stands for which biome.
	 */
	private static Biome[] dimensionBiomes;
	public MarsDimension(CalberioModElements instance) {
		super(instance, 242);
		// Registering on both the Forge bus and the mod bus lets each handler below receive its
		// event from whichever bus posts it.
		MinecraftForge.EVENT_BUS.register(this);
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
	}

	@SubscribeEvent
	public void registerDimension(RegistryEvent.Register<ModDimension> event) {
		event.getRegistry().register(new CustomModDimension().setRegistryName("mars"));
	}
	@SubscribeEvent
	public void onRegisterDimensionsEvent(RegisterDimensionsEvent event) {
		// Registration happens only when the lookup by name returns null, so a repeated firing
		// registers no duplicate; either way the field below is then reread from the same lookup.
		if (DimensionType.func_193417_a(new ResourceLocation("calberio:mars")) == null) {
			DimensionManager.registerDimension(new ResourceLocation("calberio:mars"), dimension, null, true);
		}
		MarsDimension.type = DimensionType.func_193417_a(new ResourceLocation("calberio:mars"));
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		// BiomeLayerCustom passes this array's length to its context when choosing, so a biome
		// added here joins the random choice with no other change.
		dimensionBiomes = new Biome[]{
			ForgeRegistries.BIOMES.getValue(new ResourceLocation("calberio:marsdesert")), 
			ForgeRegistries.BIOMES.getValue(new ResourceLocation("calberio:marswastes")), 
			ForgeRegistries.BIOMES.getValue(new ResourceLocation("calberio:martian_depths"))
		};
	}
	public static class CustomModDimension extends ModDimension {
		public BiFunction<World, DimensionType, ? extends Dimension> getFactory() {
			return CustomDimension::new;
		}

	}

	public static class CustomDimension extends Dimension {
		/**
		 * Built on the first func_186060_c call and kept for the life of this dimension object.
		 */
		private BiomeProviderCustom biomeProviderCustom = null;
		public CustomDimension(World world, DimensionType type) {
			super(world, type, 0);
			this.field_76576_e = false;
		}

		@OnlyIn(Dist.CLIENT)
		@Override
		public Vec3d func_76562_b(float celestialAngle, float partialTicks) {
			// Ignores both arguments and returns the same vector on every call.
			return new Vec3d(0.811764705882, 0.682352941176, 0.729411764706);
		}

		@Override
		public ChunkGenerator<?> func_186060_c() {
			// The provider is built once per dimension and shared by every generator returned
			// here; its constructor adds a carver to each listed biome that has none yet.
			if (biomeProviderCustom == null) {
				biomeProviderCustom = new BiomeProviderCustom(this.field_76579_a);
			}
			return new ChunkProviderModded(this.field_76579_a, biomeProviderCustom);
		}

		@Override
		public boolean func_76569_d() {
			return true;
		}

		@Override
		public boolean func_76567_e() {
			return true;
		}

		@OnlyIn(Dist.CLIENT)
		@Override
		public boolean func_76568_b(int x, int z) {
			return false;
		}

		@Override
		public IForgeDimension.SleepResult canSleepAt(PlayerEntity player, BlockPos pos) {
			// Any player may sleep at any position in this dimension.
			return IForgeDimension.SleepResult.ALLOW;
		}

		/**
		 * This method returns null for every chunk and flag, and func_206921_a below does the same
		 * for every column.
		 */
		@Override
		@Nullable
		public BlockPos func_206920_a(ChunkPos chunkPos, boolean checkValid) {
			return null;
		}

		@Override
		@Nullable
		public BlockPos func_206921_a(int x, int z, boolean checkValid) {
			return null;
		}

		@Override
		public boolean func_177500_n() {
			return true;
		}

		@Override
		@SuppressWarnings("deprecation")
		public float func_76563_a(long worldTime, float partialTicks) {
			// Worked values: dayFraction = 0 gives cosineCurve = 0 and a result of 0, and
			// dayFraction = 0.5 gives cosineCurve = 0.5 and (1.0 + 0.5) / 3 = 0.5. dayFraction always
			// carries twice the weight of the cosine term.
			double dayFraction = MathHelper.func_181162_h(worldTime / 24000.0D - 0.25D);
			// With worldTime 6000 the helper above receives 6000 / 24000 - 0.25 = 0, and with
			// 18000 it receives 0.5, which are the two points traced above.
			double cosineCurve = 0.5D - Math.cos(dayFraction * Math.PI) / 2.0D;
			// partialTicks is never read, so the result changes only when worldTime does.
			return (float) (dayFraction * 2.0D + cosineCurve) / 3.0F;
		}
	}

	public static class ChunkProviderModded extends OverworldChunkGenerator {
		private static final int SEALEVEL = 63;
		public ChunkProviderModded(IWorld world, BiomeProvider provider) {
			// The anonymous settings override two block states: the first returns DeadStoneBlock's
			// default state and the second the default state of Blocks.field_150350_a. Every other
			// setting comes unchanged from OverworldGenSettings.
			super(world, provider, new OverworldGenSettings() {
				@Override
				public BlockState func_205532_l() {
					return calberio.block.DeadStoneBlock.block.func_176223_P();
				}
				@Override
				public BlockState func_205533_m() {
					return Blocks.field_150350_a.func_176223_P();
				}
			});
			this.field_222558_e.func_202423_a(5349);
		}

		@Override
		public int func_222530_f() {
			// Fixed at 63 for every world, whatever the settings above hold.
			return SEALEVEL;
		}

		/**
		 * The empty body replaces the inherited behaviour, so nothing runs when this method is
		 * invoked.
		 */
		@Override
		public void func_203222_a(ServerWorld p_203222_1_, boolean p_203222_2_, boolean p_203222_3_) {
		}
	}

	public static class BiomeLayerCustom implements IC0Transformer {
		@Override
		public int func_202726_a(INoiseRandom context, int value) {
			// The incoming value from the parent layer is ignored, so the island layer shapes
			// nothing here. The context, given the array length, supplies the index, and the
			// chosen Biome is turned into the int id the layer chain carries through
			// Registry.field_212624_m.
			return Registry.field_212624_m.func_148757_b(dimensionBiomes[context.func_202696_a(MarsDimension.dimensionBiomes.length)]);
		}
	}

	public static class BiomeProviderCustom extends BiomeProvider {
		/**
		 * Built once in the constructor from the world seed and queried by func_225526_b_.
		 */
		private Layer genBiomes;
		// the biomes that carry this dimension's carver already: a provider built again adds none
		private static final Set<Biome> biomesWithCaves = new HashSet<>();
		public BiomeProviderCustom(World world) {
			// Copying the array into a HashSet collapses duplicate entries before they reach the
			// superclass; init must already have filled the array.
			super(new HashSet<>(Arrays.asList(MarsDimension.dimensionBiomes)));
			this.genBiomes = this.getBiomeLayer(world.func_72905_C());

			for (Biome biome : field_226837_c_) {
				// we simply gave this biome our new fancy caves
				if (!biomesWithCaves.add(biome))
					continue;
				// The anonymous CaveWorldCarver's initializer sets field_222718_j to
				// DeadStoneBlock's block plus two blocks read through this biome's func_205401_q
				// config. ImmutableSet.of drops repeats, so the set holds one to three blocks. The
				// carver is attached at the AIR carving stage with a fixed ProbabilityConfig.
				biome.func_203609_a(GenerationStage.Carving.AIR,
						Biome.func_203606_a(new CaveWorldCarver(ProbabilityConfig::func_214645_a, 256) {
							{
								this.field_222718_j = ImmutableSet.of(calberio.block.DeadStoneBlock.block.func_176223_P().func_177230_c(),
										biome.func_205401_q().func_215452_a().func_204108_a().func_177230_c(),
										biome.func_205401_q().func_215452_a().func_204109_b().func_177230_c());
							}
						},
								new ProbabilityConfig(0.14285715F)));
			}
		}

		public Biome func_225526_b_(int x, int y, int z) {
			// The y argument is ignored, so every height in a column gets the biome the layer
			// gives for (x, z).
			return this.genBiomes.func_215738_a(x, z);
		}

		private Layer getBiomeLayer(long seed) {
			// Every stage gets a context built from the same world seed plus its own second long
			// (1, 200, then 1000 to 1005), so each stage draws its own random sequence.
			LongFunction<IExtendedNoiseRandom<LazyArea>> contextFactory = (p_205006_2_) -> {
				return new LazyAreaLayerContext(25, seed, p_205006_2_);
			};
			// Each of the six ZoomLayer.NORMAL stages below doubles the scale, so one
			// BiomeLayerCustom cell covers 2^6 = 64 units along each axis of the final layer.
			IAreaFactory<LazyArea> parentLayer = IslandLayer.INSTANCE.func_202823_a(contextFactory.apply(1L));
			IAreaFactory<LazyArea> biomeLayer = new BiomeLayerCustom().func_202713_a(contextFactory.apply(200L),
					parentLayer);
			biomeLayer = ZoomLayer.NORMAL.func_202713_a(contextFactory.apply(1000L), biomeLayer);
			biomeLayer = ZoomLayer.NORMAL.func_202713_a(contextFactory.apply(1001L), biomeLayer);
			biomeLayer = ZoomLayer.NORMAL.func_202713_a(contextFactory.apply(1002L), biomeLayer);
			biomeLayer = ZoomLayer.NORMAL.func_202713_a(contextFactory.apply(1003L), biomeLayer);
			biomeLayer = ZoomLayer.NORMAL.func_202713_a(contextFactory.apply(1004L), biomeLayer);
			biomeLayer = ZoomLayer.NORMAL.func_202713_a(contextFactory.apply(1005L), biomeLayer);
			// The finished factory is wrapped once here, and func_225526_b_ samples it per column.
			return new Layer(biomeLayer);
		}

	}
}

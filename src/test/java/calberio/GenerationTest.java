/*
 * Reads ore and plant features from the snowyaliveocean biome and places them directly into each
 * world of the running server: one world per mod dimension and one for
 * DimensionType.field_223227_a_. Each check writes its own blocks at positions that don't overlap,
 * calls place with a fixed-seed Random, then reads the world back. A last test checks the drops
 * and tabs of three blocks.
 */
package calberio;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Random;

import org.junit.jupiter.api.Test;

import calberio.block.*;
import calberio.item.AshItem;
import calberio.item.IcestoneItem;
import calberio.itemgroup.ExoMiscItemGroup;
import calberio.world.dimension.Kepler186fDimension;
import host.Example;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.item.ItemStack;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.dimension.DimensionType;
import net.minecraft.world.gen.GenerationStage;
import net.minecraft.world.gen.feature.BlockClusterFeatureConfig;
import net.minecraft.world.gen.feature.ConfiguredFeature;
import net.minecraft.world.gen.feature.OreFeatureConfig;
import net.minecraft.world.server.ServerWorld;
import net.minecraft.world.storage.loot.LootContext;
import net.minecraftforge.registries.ForgeRegistries;

/** Ores and plants generate only in their dimension, into their filler blocks; their drops. */
class GenerationTest {
	/** The biome the features are read from: every ore goes to every biome, and of the plants griday alone goes here. */
	static Biome snowyAliveOcean() throws Exception {
		LoadTest.mod();
		return ForgeRegistries.BIOMES.getValue(new ResourceLocation("calberio:snowyaliveocean"));
	}

	private static List<DimensionType> worlds() {
		// Arrays.asList returns a fixed-size list, so the copy is what allows the sixth type to be
		// added.
		List<DimensionType> types = new ArrayList<>(Arrays.asList(DimensionsTest.types()));
		types.add(DimensionType.field_223227_a_);
		return types;
	}

	@Test
	void oreVeinsFillOnlyTheirFillerInTheirDimensions() throws Exception {
		MinecraftServer server = Example.startServer();
		Biome biome = snowyAliveOcean();
		// ore, a filler it takes, a block it leaves, the dimensions it generates in
		Object[][] ores = {{AshSoilBlock.block, Blocks.field_196814_hQ, EmptyStoneBlock.block, "venus"},
				{DeadStoneBlock.block, DeadCobblestoneBlock.block, Blocks.field_150348_b, "venus"},
				{IronEmptyStoneBlock.block, EmptyStoneBlock.block, DeadCobblestoneBlock.block, "mercury moon"},
				{TitaniumEmptyStoneBlock.block, EmptyStoneBlock.block, Blocks.field_150348_b, "mercury moon"},
				{IcestoneOreBlock.block, Blocks.field_150348_b, EmptyStoneBlock.block, "kepler186f"},
				{HottsolidOreBlock.block, BlackstoneBlock.block, DeadStoneBlock.block, "venus kepler186f"}};
		// Each ore must have exactly one vein. Row r uses x = 4r, 4r + 1 and 4r + 2 at y 10 and z
		// 500, so row 2 takes x 8 to 10 and row 3 starts at 12. Each type has its own world.
		for (int row = 0; row < ores.length; row++) {
			Block ore = (Block) ores[row][0];
			List<ConfiguredFeature<?, ?>> veins = new ArrayList<>();
			for (ConfiguredFeature<?, ?> feature : biome.getFeatures(GenerationStage.Decoration.UNDERGROUND_ORES))
				if (feature.config instanceof OreFeatureConfig && ((OreFeatureConfig) feature.config).state.func_177230_c() == ore)
					veins.add(feature);
			assertEquals(1, veins.size(), ore.toString());
			for (DimensionType type : worlds()) {
				ServerWorld world = server.func_71218_a(type);
				// A type expects generation only when its path, from func_110623_a, is one of the
				// row's space-separated names.
				boolean expected = Arrays.asList(((String) ores[row][3]).split(" ")).contains(type.getName().func_110623_a());
				BlockPos filler = new BlockPos(row * 4, 10, 500), other = new BlockPos(row * 4 + 1, 10, 500), air = new BlockPos(row * 4 + 2, 10, 500);
				world.func_180501_a(filler, ((Block) ores[row][1]).func_176223_P(), 2);
				world.func_180501_a(other, ((Block) ores[row][2]).func_176223_P(), 2);
				assertEquals(expected, veins.get(0).place(world, null, new Random(1), filler), ore + " in " + type);
				assertSame(expected ? ore : ores[row][1], world.func_180495_p(filler).func_177230_c(), ore + " in " + type);
				// In any world, the vein must neither take the row's other block nor place
				// anything at the unset position, which reads back as Blocks.field_150350_a.
				assertFalse(veins.get(0).place(world, null, new Random(1), other), ore + " in " + type);
				assertSame(ores[row][2], world.func_180495_p(other).func_177230_c(), ore + " in " + type);
				assertFalse(veins.get(0).place(world, null, new Random(1), air), ore + " in " + type);
				assertSame(Blocks.field_150350_a, world.func_180495_p(air).func_177230_c(), ore + " in " + type);
			}
		}
	}

	@Test
	void plantsGrowOnGroundOnlyInKepler186f() throws Exception {
		MinecraftServer server = Example.startServer();
		List<String> plants = new ArrayList<>();
		int x0 = 0;
		for (ConfiguredFeature<?, ?> feature : snowyAliveOcean().getFeatures(GenerationStage.Decoration.VEGETAL_DECORATION)) {
			if (!(feature.config instanceof BlockClusterFeatureConfig))
				continue;
			// The plant is read from the state provider, called with nulls. Features in other
			// namespaces are skipped.
			Block plant = ((BlockClusterFeatureConfig) feature.config).stateProvider.getState(null, null).func_177230_c();
			if (!plant.getRegistryName().func_110624_b().equals("calberio"))
				continue;
			plants.add(plant.getRegistryName().func_110623_a());
			for (DimensionType type : worlds()) {
				ServerWorld world = server.func_71218_a(type);
				// x0 moves 40 for each plant and world, while a platform covers x0 - 10 to x0 +
				// 10, 21 columns, so no two platforms share a column.
				x0 += 40;
				for (int x = -10; x <= 10; x++)
					for (int z = -10; z <= 10; z++)
						world.func_180501_a(new BlockPos(x0 + x, 100, z), Blocks.field_150348_b.func_176223_P(), 2);
				boolean kepler = type == Kepler186fDimension.type;
				assertEquals(kepler, feature.place(world, null, new Random(7), new BlockPos(x0, 101, 0)), plant + " in " + type);
				int grown = 0;
				// The scan covers y 95 to 105, so a plant anywhere but directly on the stone at y
				// 100 fails, and outside Kepler186f none may appear.
				for (int x = -10; x <= 10; x++)
					for (int y = 95; y <= 105; y++)
						for (int z = -10; z <= 10; z++) {
							BlockState state = world.func_180495_p(new BlockPos(x0 + x, y, z));
							if (state.func_177230_c() == plant) {
								assertEquals(101, y, plant + " in " + type);
								grown++;
							}
						}
				assertTrue(kepler ? grown > 0 : grown == 0, plant + " in " + type + ": " + grown);
			}
		}
		assertEquals("[griday]", plants.toString());
	}

	@Test
	void deadStoneAshSoilAndIcestoneOreDropWhatTheirFallbackSays() throws Exception {
		LoadTest.mod();
		// Each row gives a block, its item and a count. The block must return a single stack, for
		// example four of AshItem.item for ash soil.
		Object[][] drops = {{DeadStoneBlock.block, DeadCobblestoneBlock.block.func_199767_j(), 1}, {AshSoilBlock.block, AshItem.item, 4},
				{IcestoneOreBlock.block, IcestoneItem.item, 5}};
		for (Object[] drop : drops) {
			Block block = (Block) drop[0];
			List<ItemStack> stacks = block.func_220076_a(block.func_176223_P(), new LootContext.Builder(new World(false)));
			assertEquals(1, stacks.size(), block.toString());
			assertSame(drop[1], stacks.get(0).func_77973_b(), block.toString());
			assertEquals(drop[2], stacks.get(0).func_190916_E(), block.toString());
		}
		assertSame(ExoMiscItemGroup.tab, AshItem.item.func_77640_w());
		assertSame(ExoMiscItemGroup.tab, IcestoneItem.item.func_77640_w());
	}
}

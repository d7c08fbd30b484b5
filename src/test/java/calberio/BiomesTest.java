/*
 * Loads the mod, starts a server and checks biomes from three sides. It compares the names the
 * source reads with the registry and with each element's holder. It checks each biome's surface,
 * vanilla groups, spawns and dictionary types through a one-line description. It checks each
 * dimension's generator for its biome set, column shape, seed behaviour and cave carvers. describe
 * flattens a biome into a string, so a whole row of expectations compares in one assertEquals. The
 * last two tests depend on DIMENSION_BIOMES, DimensionsTest.NAMES and DimensionsTest.types()
 * sharing one order.
 */
package calberio;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.junit.jupiter.api.Test;

import calberio.world.dimension.*;
import host.Example;
import net.minecraft.block.Block;
import net.minecraft.block.Blocks;
import net.minecraft.entity.EntityClassification;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.biome.DefaultBiomeFeatures;
import net.minecraft.world.biome.provider.BiomeProvider;
import net.minecraft.world.gen.GenerationStage;
import net.minecraft.world.gen.carver.ConfiguredCarver;
import net.minecraft.world.gen.feature.ConfiguredFeature;
import net.minecraft.world.gen.feature.Feature;
import net.minecraft.world.gen.placement.FrequencyConfig;
import net.minecraft.world.gen.placement.Placement;
import net.minecraft.world.gen.surfacebuilders.ISurfaceBuilderConfig;
import net.minecraftforge.common.BiomeDictionary;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ObjectHolder;

/** The 21 biomes the code names, and each dimension's biomes, layout and cave carver. */
class BiomesTest {
	/** The biomes of each dimension, in the order of DimensionsTest.types(). */
	static final String[] DIMENSION_BIOMES = {"marsdesert marswastes martian_depths", "colorlessmountains craterground", "desertmoon",
			"extreme_burnt_stone timestone unburnedcemetery volcanichell",
			"aliveocean colddesert exomountains frolda highfield icyfield lavaocean poles redjungle snowyaliveocean swampyvalley"};

	/**
	 * Looks a biome up in the calberio namespace; the name is the path alone, as in the rows
	 * below.
	 */
	static Biome biome(String name) {
		return ForgeRegistries.BIOMES.getValue(new ResourceLocation("calberio", name));
	}

	@Test
	void everyBiomeNameTheCodeReadsResolvesAndEachHolderIsFilled() throws Exception {
		CalberioMod mod = LoadTest.mod();
		// Matches both getValue and getKey(biome).equals lookups and captures only lowercase
		// letters and underscores, so Kepler's new ResourceLocation("calberio:redjungle") yields
		// redjungle.
		Pattern read = Pattern.compile("BIOMES\\.(?:getKey\\(biome\\)\\s*\\.equals|getValue)\\(\\s*new ResourceLocation\\(\"calberio:([a-z_]+)\"\\)");
		Set<String> names = new TreeSet<>();
		// The path is resolved against the working directory, so the test must run from the
		// directory that holds src.
		try (Stream<Path> files = Files.walk(Paths.get("src/main/java/calberio"))) {
			for (Path file : files.filter(f -> f.toString().endsWith(".java")).collect(Collectors.toList()))
				for (Matcher m = read.matcher(new String(Files.readAllBytes(file), StandardCharsets.UTF_8)); m.find();)
					names.add(m.group(1));
		}
		// Names registered in the calberio namespace; requiring 21 of them, equal to the set
		// scraped from the source, fails both on a registered biome nobody reads and on a read
		// name nobody registers.
		Set<String> registered = new TreeSet<>();
		for (Biome biome : ForgeRegistries.BIOMES)
			if (biome.getRegistryName().func_110624_b().equals("calberio"))
				registered.add(biome.getRegistryName().func_110623_a());
		assertEquals(21, registered.size());
		assertEquals(registered, names);
		int holders = 0;
		// Every element in calberio.world.biome must have a public biome field, or getField throws
		// and the test fails.
		for (CalberioModElements.ModElement element : mod.elements.getElements())
			if (element.getClass().getPackage().getName().equals("calberio.world.biome")) {
				Field field = element.getClass().getField("biome");
				assertNotNull(field.get(null), element.getClass().getSimpleName());
				// Resolves the holder's own annotation value and demands the identical object, not
				// merely an equal one.
				assertSame(ForgeRegistries.BIOMES.getValue(new ResourceLocation(field.getAnnotation(ObjectHolder.class).value())), field.get(null));
				holders++;
			}
		// 21 elements, one per registered biome.
		assertEquals(21, holders);
	}

	/** Top and under block | the vanilla groups and the grass patch it takes | its own creature entries | its dictionary types. */
	private static String describe(Biome biome) {
		// The surface config's first two blocks give the opening top and under names.
		ISurfaceBuilderConfig surface = biome.func_205401_q().func_215452_a();
		List<String> features = new ArrayList<>();
		// Only carvers whose class is nested in DefaultBiomeFeatures count as caves; the dimension
		// carvers, nested in each BiomeProviderCustom, are left out.
		for (ConfiguredCarver<?> carver : biome.getCarvers(GenerationStage.Carving.AIR))
			if (carver.carver.getClass().getEnclosingClass() == DefaultBiomeFeatures.class)
				features.add("caves");
		// Stages are walked in enum order and features in list order, so the expected strings
		// depend on both.
		for (GenerationStage.Decoration stage : GenerationStage.Decoration.values())
			for (ConfiguredFeature<?, ?> feature : biome.getFeatures(stage)) {
				if (feature.feature instanceof DefaultBiomeFeatures.VanillaFeature)
					features.add(((DefaultBiomeFeatures.VanillaFeature) feature.feature).name);
				else if (feature.feature == Feature.field_227248_z_ && feature.config == DefaultBiomeFeatures.field_226826_u_
						&& feature.placement.placement == Placement.field_215018_d)
					features.add("grass*" + ((FrequencyConfig) feature.placement.config).count);
			}
		// Only entries with weight 15 and a group of 1 to 5 are kept, joined in list order.
		String spawns = biome.func_76747_a(EntityClassification.CREATURE).stream()
				.filter(e -> e.field_76292_a == 15 && e.field_76301_c == 1 && e.field_76299_d == 5)
				.map(e -> e.field_200702_b.getRegistryName().func_110623_a()).collect(Collectors.joining(" "));
		// An empty column leaves two spaces between bars, as in poles: snow snow_block | caves
		// ores dungeons structures |  | COLD SNOWY.
		return surface.func_204108_a().func_177230_c().getRegistryName().func_110623_a() + " " + surface.func_204109_b().func_177230_c().getRegistryName().func_110623_a()
				+ " | " + String.join(" ", features) + " | " + spawns + " | "
				+ BiomeDictionary.getTypes(biome).stream().map(Enum::name).collect(Collectors.joining(" "));
	}

	@Test
	void eachBiomeHasItsSurfaceFeaturesSpawnsAndTypes() throws Exception {
		LoadTest.mod();
		// wet takes the grass count through String.format; redjungle's row becomes caves ores
		// grass*8 lakes dungeons structures.
		String plain = "caves ores dungeons structures", wet = "caves ores grass*%d lakes dungeons structures";
		String[][] biomes = {{"aliveocean", "grass_block dirt", String.format(wet, 6), "sheeft gothard strant", "BEACH"},
				{"colddesert", "grass_block dirt", String.format(wet, 2), "", "COLD PLAINS SNOWY"},
				{"colorlessmountains", "whitesand emptystone", plain, "", ""},
				{"craterground", "emptystone emptystone", plain, "", ""},
				{"desertmoon", "whitesand emptystone", plain, "cavetall", ""},
				{"exomountains", "snow snow_block", plain, "", ""},
				{"extreme_burnt_stone", "blackstone basalt", plain, "", ""},
				{"frolda", "grass_block dirt", String.format(wet, 6), "strant sheeft brrong", ""},
				{"highfield", "grass_block dirt", String.format(wet, 5), "parrabat fruldey strant sheeft", "RIVER"},
				{"icyfield", "grass_block dirt", String.format(wet, 3), "sheeft", "RIVER SNOWY"},
				{"lavaocean", "lava lava", plain, "", ""},
				{"marsdesert", "deaddirt deaddirt", plain, "zombie_pulguis orarpion", ""},
				{"marswastes", "deaddirt deadstone", plain, "zombie_pulguis orarpion", ""},
				{"martian_depths", "deadcobblestone deadstone", plain, "zombie_pulguis orarpion", ""},
				{"timestone", "trahotstone resistanstone", plain, "", ""},
				{"volcanichell", "basalt blackstone", plain, "", ""},
				{"unburnedcemetery", "ashsoil trahotstone", plain, "", ""},
				{"redjungle", "grass_block dirt", String.format(wet, 8), "strant fruldey sheeft parrabat", "JUNGLE"},
				{"swampyvalley", "grass_block dirt", String.format(wet, 4), "yellight sirreta thornake strant", "SWAMP"},
				{"poles", "snow snow_block", plain, "", "COLD SNOWY"},
				{"snowyaliveocean", "grass_block dirt", String.format(wet, 3), "", "BEACH SNOWY"}};
		// Columns 1 to 4 joined with " | " form the expected description, and the biome name
		// serves as the failure message.
		for (String[] row : biomes)
			assertEquals(String.join(" | ", Arrays.copyOfRange(row, 1, 5)), describe(biome(row[0])), row[0]);
	}

	@Test
	void eachGeneratorGivesOnlyItsBiomesWholeColumnsAndTheSameLayoutForTheSameSeed() throws Exception {
		MinecraftServer server = Example.startServer();
		for (int i = 0; i < DIMENSION_BIOMES.length; i++) {
			String dimension = DimensionsTest.NAMES[i];
			// The provider that the started server's copy of this dimension builds.
			BiomeProvider provider = server.func_71218_a(DimensionsTest.types()[i]).func_201675_m().func_186060_c().getBiomeProvider();
			// Fresh servers seeded 186 and 187: the first must lay out biomes exactly like
			// provider, and the second must differ somewhere.
			BiomeProvider again = new MinecraftServer(186L).func_71218_a(DimensionsTest.types()[i]).func_201675_m().func_186060_c().getBiomeProvider();
			BiomeProvider otherSeed = new MinecraftServer(187L).func_71218_a(DimensionsTest.types()[i]).func_201675_m().func_186060_c().getBiomeProvider();
			Set<String> seen = new TreeSet<>();
			boolean differs = false;
			// one layer cell is 64 blocks wide: every sample falls in another cell
			for (int x = -2048; x < 2048; x += 64)
				for (int z = -2048; z < 2048; z += 64) {
					// Offsets 5 and 9 keep the sample inside the cell that starts at x, z, giving
					// 4096 samples per dimension over the 64 by 64 grid.
					Biome biome = provider.func_225526_b_(x + 5, 0, z + 9);
					assertNotNull(biome, dimension);
					seen.add(biome.getRegistryName().func_110623_a());
					// y = 1, 51, 101, 151, 201 and 251 must all give the same biome, since the
					// provider ignores y.
					for (int y = 1; y < 256; y += 50)
						assertSame(biome, provider.func_225526_b_(x + 5, y, z + 9), dimension);
					// x + 63 is the cell's last column, so cells must line up with multiples of
					// 64.
					assertSame(biome, provider.func_225526_b_(x + 63, 0, z), dimension);
					assertSame(biome, again.func_225526_b_(x + 5, 0, z + 9), dimension);
					// A single differing sample anywhere is enough.
					differs |= biome != otherSeed.func_225526_b_(x + 5, 0, z + 9);
				}
			// seen is sorted, so each DIMENSION_BIOMES entry must list its names alphabetically,
			// and every name must turn up at least once.
			assertEquals(DIMENSION_BIOMES[i], String.join(" ", seen), dimension);
			// A one-biome dimension such as desertmoon cannot differ between seeds, so it passes
			// on its size alone.
			assertTrue(differs || seen.size() == 1, dimension);
		}
	}

	@Test
	void eachCaveCarverCarvesItsStoneAndItsBiomesSurface() throws Exception {
		MinecraftServer server = Example.startServer();
		// Indexed like providers and DimensionsTest.types(); Kepler186f's entry is
		// Blocks.field_150348_b, the first block in its generator settings.
		Block[] stones = {calberio.block.DeadStoneBlock.block, calberio.block.EmptyStoneBlock.block, calberio.block.EmptyStoneBlock.block,
				calberio.block.TrahotstoneBlock.block, Blocks.field_150348_b};
		Class<?>[] providers = {MarsDimension.BiomeProviderCustom.class, MercuryDimension.BiomeProviderCustom.class, MoonDimension.BiomeProviderCustom.class,
				VenusDimension.BiomeProviderCustom.class, Kepler186fDimension.BiomeProviderCustom.class};
		World world = new World(false);
		BlockPos pos = new BlockPos(0, 40, 0);
		for (int i = 0; i < providers.length; i++) {
			// Opening the dimension builds its generator and with it the provider that attaches
			// the carvers.
			server.func_71218_a(DimensionsTest.types()[i]).func_201675_m().func_186060_c();
			// the world opened again in the same game builds another provider: its biomes keep one carver
			new MinecraftServer(186L).func_71218_a(DimensionsTest.types()[i]).func_201675_m().func_186060_c();
			for (String name : DIMENSION_BIOMES[i].split(" ")) {
				Biome biome = biome(name);
				ISurfaceBuilderConfig surface = biome.func_205401_q().func_215452_a();
				int carvers = 0;
				for (ConfiguredCarver<?> carver : biome.getCarvers(GenerationStage.Carving.AIR)) {
					// Counts only carvers from this dimension's provider class, skipping the
					// vanilla caves.
					if (carver.carver.getClass().getEnclosingClass() != providers[i])
						continue;
					carvers++;
					for (Block block : new Block[]{stones[i], surface.func_204108_a().func_177230_c(), surface.func_204109_b().func_177230_c()}) {
						// Places the block with flag 2 at y 40, then expects carve to report
						// success and leave Blocks.field_150350_a.
						world.func_180501_a(pos, block.func_176223_P(), 2);
						assertTrue(carver.carver.carve(world, pos), name + " " + block);
						assertSame(Blocks.field_150350_a, world.func_180495_p(pos).func_177230_c(), name + " " + block);
					}
					// Blocks.field_150347_e is in no carver's set, so carve must refuse it.
					world.func_180501_a(pos, Blocks.field_150347_e.func_176223_P(), 2);
					assertFalse(carver.carver.carve(world, pos), name);
				}
				// Also fails at zero, when this dimension's provider skipped the biome.
				assertEquals(1, carvers, name);
			}
		}
	}
}

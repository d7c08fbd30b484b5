/*
 * Exercises the mod's blocks by calling their methods directly against a World built with new
 * World(false), not through play. Every test calls LoadTest.mod() before it touches a block or a
 * registry. One test checks that each block, its item and its creative tab are linked. The others
 * compare drops as "count name" strings built by drops, placed and rotated facings, wall states
 * rendered by sides, and the effect the infested log gives to an entity.
 */
package calberio;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;

import org.junit.jupiter.api.Test;

import calberio.block.*;
import calberio.itemgroup.ExoBuildingItemGroup;
import calberio.itemgroup.ExoDecorationItemGroup;
import calberio.itemgroup.TecnItemGroup;
import calberio.procedures.InfestedSkalmaLogEntityCollidesInTheBlockProcedure;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.block.DirectionalBlock;
import net.minecraft.block.SlabBlock;
import net.minecraft.block.WallBlock;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.fluid.Fluids;
import net.minecraft.item.BlockItem;
import net.minecraft.item.BlockItemUseContext;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraft.state.DirectionProperty;
import net.minecraft.state.properties.SlabType;
import net.minecraft.util.Direction;
import net.minecraft.util.Rotation;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.storage.loot.LootContext;
import net.minecraftforge.registries.ForgeRegistries;

/** The building blocks, acted on as the host acts on them. */
class BlocksTest {
	private static final BlockPos POS = new BlockPos(0, 64, 0);

	/**
	 * Builds one string per stack in the order func_220076_a returns them, for example "1
	 * calberio:deaddirt", so a whole drop list can be compared through toString. Stacks for which
	 * func_190926_b is true are skipped, so a block that returns only such stacks gives "[]".
	 */
	private static List<String> drops(Block block, BlockState state) {
		List<String> names = new ArrayList<>();
		for (ItemStack stack : block.func_220076_a(state, new LootContext.Builder(new World(false))))
			if (!stack.func_190926_b())
				names.add(stack.func_190916_E() + " " + stack.func_77973_b().getRegistryName());
		return names;
	}

	/**
	 * Each row holds a block, its registry path and its expected tab. The same ResourceLocation
	 * must lead to this very block and to a BlockItem. That item must be the one func_199767_j
	 * returns, and func_77640_w must give the listed tab. assertSame compares identity, so an
	 * equal but separate instance fails. Blackstone and the polished blackstone bricks wall are
	 * expected in the tab held in vanilla.
	 */
	@Test
	void blocksRegisterWithTheirItemsInTheirTabs() throws Exception {
		LoadTest.mod();
		ItemGroup building = ExoBuildingItemGroup.tab, vanilla = ItemGroup.field_78030_b;
		Object[][] blocks = {{EmptyCobblestoneBlock.block, "emptycobblestone", building}, {DeadCobblestoneBlock.block, "deadcobblestone", building},
				{ResistanStoneBlock.block, "resistanstone", building}, {DeadDirtBlock.block, "deaddirt", building},
				{WhiteSandBlock.block, "whitesand", building}, {BlackstoneBlock.block, "blackstone", vanilla},
				{CryingFlowerBlock.block, "cryingflower", ExoDecorationItemGroup.tab}, {FrocalLeavesBlock.block, "frocalleaves", ExoDecorationItemGroup.tab},
				{PolishedBlackstoneBricksWallBlock.block, "polishedblackstonebrickswall", vanilla}, {InfestedSkalmaLogBlock.block, "infestedskalmalog", building},
				{MapOfTheAncientBlock.block, "mapoftheancient", TecnItemGroup.tab}};
		for (Object[] b : blocks) {
			ResourceLocation name = new ResourceLocation("calberio", (String) b[1]);
			Block block = (Block) b[0];
			Item item = ForgeRegistries.ITEMS.getValue(name);
			assertSame(ForgeRegistries.BLOCKS.getValue(name), block, name.toString());
			assertTrue(item instanceof BlockItem, name.toString());
			assertSame(item, block.func_199767_j(), name.toString());
			assertSame(b[2], item.func_77640_w(), name.toString());
		}
	}

	@Test
	void eachBlockDropsWhatItsFallbackSays() throws Exception {
		LoadTest.mod();
		// Two blocks drop something other than themselves: empty stone drops one emptycobblestone
		// and bannut drops four bannutfood.
		assertEquals("[1 calberio:emptycobblestone]", drops(EmptyStoneBlock.block, EmptyStoneBlock.block.func_176223_P()).toString());
		assertEquals("[4 calberio:bannutfood]", drops(BannutBlock.block, BannutBlock.block.func_176223_P()).toString());
		for (Block block : new Block[]{InfestedSkalmaLogBlock.block, FrocalLeavesBlock.block})
			assertEquals("[]", drops(block, block.func_176223_P()).toString(), block.toString());
		Block[] selfDropping = {EmptyCobblestoneBlock.block, DeadCobblestoneBlock.block, ResistanStoneBlock.block, BlackstoneBlock.block,
				DeadDirtBlock.block, WhiteSandBlock.block, CryingFlowerBlock.block, FrocalLogBlock.block, FrocalPlanksBlock.block,
				DeadStoneBricksStairsBlock.block, EmptyCobblestoneWallBlock.block, PolishedBlackstoneWallBlock.block, HottsolidBlockBlock.block, MapOfTheAncientBlock.block};
		// The expected string is built from the block's own registry name, for example "[1
		// calberio:blackstone]".
		for (Block block : selfDropping)
			assertEquals("[1 " + block.getRegistryName() + "]", drops(block, block.func_176223_P()).toString());
		// a slab drops itself, two of it when double
		for (Block slab : new Block[]{FrocalSlabBlock.block, EmptyStoneBricksSlabBlock.block, TrahotstoneSlabBlock.block, DeadStoneBricksSlabBlock.block,
				PolishedBlackstoneSlabBlock.block, PolishedBlackstoneBricksSlabBlock.block}) {
			BlockState state = slab.func_176223_P();
			// func_206870_a returns a copy of the state with the slab type changed. A TOP slab
			// must give one of itself and a DOUBLE slab two.
			assertEquals("[1 " + slab.getRegistryName() + "]", drops(slab, state.func_206870_a(SlabBlock.field_196505_a, SlabType.TOP)).toString());
			assertEquals("[2 " + slab.getRegistryName() + "]", drops(slab, state.func_206870_a(SlabBlock.field_196505_a, SlabType.DOUBLE)).toString());
		}
	}

	@Test
	void directionalBlocksFaceByTheClickedFaceAndTurnOnAQuarterTurn() throws Exception {
		LoadTest.mod();
		DirectionProperty facing = DirectionalBlock.field_176387_N;
		World world = new World(false);
		for (Block block : new Block[]{BannutBlock.block, BasaltBlock.block, PolishedBasaltBlock.block, DeadStonePillarBlock.block,
				FrocalLogBlock.block, InfestedSkalmaLogBlock.block, MapOfTheAncientBlock.block}) {
			String name = block.getRegistryName().toString();
			assertEquals(Direction.SOUTH, block.func_176223_P().func_177229_b(facing), name);
			// clicked face: down, up, north, south, west, east
			Direction[] placed = {Direction.SOUTH, Direction.SOUTH, Direction.EAST, Direction.EAST, Direction.UP, Direction.UP};
			// placed is indexed by Direction ordinal, in the order the comment lists. Clicking the
			// west face (ordinal 4) must give UP, and clicking north (ordinal 2) must give EAST.
			for (Direction face : Direction.values())
				assertEquals(placed[face.ordinal()], block.func_196258_a(new BlockItemUseContext(world, POS, face)).func_177229_b(facing), name + " " + face);
			// a quarter turn either way: down, up, north, south, west, east
			Direction[] turned = {Direction.WEST, Direction.WEST, Direction.NORTH, Direction.SOUTH, Direction.UP, Direction.UP};
			for (Direction from : Direction.values()) {
				BlockState state = block.func_176223_P().func_206870_a(facing, from);
				assertEquals(turned[from.ordinal()], block.func_185499_a(state, Rotation.CLOCKWISE_90).func_177229_b(facing), name + " " + from);
				assertEquals(turned[from.ordinal()], block.func_185499_a(state, Rotation.COUNTERCLOCKWISE_90).func_177229_b(facing), name + " " + from);
				// assertSame, not assertEquals: a half turn must hand back the very state it was
				// given.
				assertSame(state, block.func_185499_a(state, Rotation.CLOCKWISE_180), name);
			}
		}
	}

	/**
	 * Lists the set flags in a fixed order, up then N, E, S, W, each followed by a space, then
	 * "wet" or "dry" from field_204514_u. With up, north and south set and field_204514_u false,
	 * the result is "up N S dry".
	 */
	private static String sides(BlockState wall) {
		String s = "";
		if (wall.func_177229_b(WallBlock.field_176256_a))
			s += "up ";
		if (wall.func_177229_b(WallBlock.field_196409_a))
			s += "N ";
		if (wall.func_177229_b(WallBlock.field_196411_b))
			s += "E ";
		if (wall.func_177229_b(WallBlock.field_196413_c))
			s += "S ";
		if (wall.func_177229_b(WallBlock.field_196414_y))
			s += "W ";
		return s + (wall.func_177229_b(WallBlock.field_204514_u) ? "wet" : "dry");
	}

	@Test
	void wallsConnectWhenPlacedAndWhenANeighbourChanges() throws Exception {
		LoadTest.mod();
		BlockState stone = EmptyStoneBlock.block.func_176223_P();
		BlockState air = Blocks.field_150350_a.func_176223_P();
		BlockPos north = POS.func_177978_c(), east = POS.func_177974_f(), south = POS.func_177968_d(), west = POS.func_177976_e(), up = POS.func_177984_a();
		for (Block wall : new Block[]{EmptyCobblestoneWallBlock.block, DeadStoneBricksWallBlock.block, PolishedBlackstoneWallBlock.block,
				PolishedBlackstoneBricksWallBlock.block}) {
			String name = wall.getRegistryName().toString();
			// Each wall gets its own World, so the neighbours set for one wall are not there for
			// the next.
			World world = new World(false);
			// stone to the north, another wall to the south, a (non-solid) slab to the west: a straight run
			world.func_180501_a(north, stone, 3);
			world.func_180501_a(south, EmptyCobblestoneWallBlock.block.func_176223_P(), 3);
			world.func_180501_a(west, DeadStoneBricksSlabBlock.block.func_176223_P(), 3);
			BlockState placed = wall.func_196258_a(new BlockItemUseContext(world, POS, Direction.UP));
			assertEquals("N S dry", sides(placed), name);
			// stone set above: the post rises
			world.func_180501_a(up, stone, 3);
			// func_196271_a returns a new state and does not write it to the world. Each check
			// passes in the state it builds on, so the east check starts again from placed.
			BlockState state = wall.func_196271_a(placed, Direction.UP, stone, world, POS, up);
			assertEquals("up N S dry", sides(state), name);
			world.func_180501_a(up, air, 3);
			assertEquals("N S dry", sides(wall.func_196271_a(state, Direction.UP, air, world, POS, up)), name);
			// stone to the east: a corner, so a post
			state = wall.func_196271_a(placed, Direction.EAST, stone, world, POS, east);
			assertEquals("up N E S dry", sides(state), name);
			// the stone to the north goes: east and south are left
			world.func_180501_a(north, air, 3);
			assertEquals("up E S dry", sides(wall.func_196271_a(state, Direction.NORTH, air, world, POS, north)), name);
			// a change below is the parent's: nothing changes, and no water is scheduled while dry
			assertSame(placed, wall.func_196271_a(placed, Direction.DOWN, air, world, POS, POS), name);
			// The list from func_205219_F_().scheduled() must still be empty after all the dry
			// updates above.
			assertTrue(world.func_205219_F_().scheduled().isEmpty(), name);
			// a waterlogged wall schedules water at its own position on any change, and stays wet
			BlockState wet = placed.func_206870_a(WallBlock.field_204514_u, true);
			world.func_180501_a(POS, wet, 3);
			assertEquals("up N S W wet", sides(wall.func_196271_a(wet, Direction.WEST, stone, world, POS, west)), name);
			wall.func_196271_a(wet, Direction.DOWN, stone, world, POS, POS);
			// The two entries come from the west update and the down update on wet, since the dry
			// updates added none.
			assertEquals(2, world.func_205219_F_().scheduled().size(), name);
			// The first entry is compared element by element with {POS, Fluids.field_204546_a, 5}.
			assertArrayEquals(new Object[]{POS, Fluids.field_204546_a, 5}, world.func_205219_F_().scheduled().get(0), name);
			// placed where water stands, it is waterlogged
			assertEquals("up S wet", sides(wall.func_196258_a(new BlockItemUseContext(world, POS, Direction.UP))), name);
		}
	}

	@Test
	void touchingTheInfestedLogPoisonsLivingEntitiesOnly() throws Exception {
		LoadTest.mod();
		World world = new World(false);
		Block log = InfestedSkalmaLogBlock.block;
		// Two players are used so that each entry point is checked on its own. func_196262_a takes
		// state, world, position and entity, while func_176199_a takes world, position and entity.
		PlayerEntity player = new PlayerEntity(world), walker = new PlayerEntity(world);
		log.func_196262_a(log.func_176223_P(), world, POS, player);
		log.func_176199_a(world, POS, walker);
		for (PlayerEntity p : new PlayerEntity[]{player, walker}) {
			Collection<EffectInstance> effects = p.func_70651_bq();
			assertEquals(1, effects.size());
			EffectInstance poison = effects.iterator().next();
			assertSame(Effects.field_76436_u, poison.func_188419_a());
			// Each player must carry exactly one effect: Effects.field_76436_u, with 60 from
			// func_76459_b and 0 from func_76458_c.
			assertEquals(60, poison.func_76459_b());
			assertEquals(0, poison.func_76458_c());
		}
		// a thing that is not alive is left alone; no entity at all is logged and changes nothing
		log.func_196262_a(log.func_176223_P(), world, POS, new Entity(null, world));
		// System.err is swapped for a buffer so the printed messages can be counted. The finally
		// block puts it back even if a call throws.
		PrintStream err = System.err;
		ByteArrayOutputStream errors = new ByteArrayOutputStream();
		System.setErr(new PrintStream(errors, true));
		try {
			log.func_196262_a(log.func_176223_P(), world, POS, null);
			InfestedSkalmaLogEntityCollidesInTheBlockProcedure.executeProcedure(new HashMap<>());
		} finally {
			System.setErr(err);
		}
		// With limit -1, split keeps a trailing empty piece, so pieces minus one is the number of
		// times the message occurs, even when the buffer ends with it. Two messages give three
		// pieces: one from the null entity and one from the empty map.
		assertEquals(2, errors.toString().split("Failed to load dependency entity for procedure InfestedSkalmaLogEntityCollidesInTheBlock!", -1).length - 1);
		// None of the calls after the first round may add a second effect to player.
		assertEquals(1, player.func_70651_bq().size());
	}
}

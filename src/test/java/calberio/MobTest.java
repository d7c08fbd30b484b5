/*
 * Checks the mod's mobs after loading: their types and spawn eggs, the goals and attributes of a
 * freshly made entity, death drops, refused damage, sounds, biome spawn entries, renderers and the
 * sheeft model's animation. The helpers turn a name from MOBS into its registered EntityType and
 * make an entity from that type in a new World, the way the host does. Table-driven tests skip any
 * row whose mob is not in MOBS, so that array decides which mobs are checked. The registration
 * test also proves the mod registers no entity type outside it.
 */
package calberio;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;

import calberio.entity.*;
import calberio.item.YellightBodyItem;
import calberio.itemgroup.ExoMiscItemGroup;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntitySpawnPlacementRegistry;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.attributes.IAttribute;
import net.minecraft.entity.ai.controller.FlyingMovementController;
import net.minecraft.entity.ai.goal.GoalSelector;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.entity.projectile.PotionEntity;
import net.minecraft.item.SpawnEggItem;
import net.minecraft.pathfinding.FlyingPathNavigator;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EntityDamageSource;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.world.World;
import net.minecraft.world.biome.Biome;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.registries.ForgeRegistries;

/** The mobs, made from their types as the host makes them. */
class MobTest {
	/**
	 * Registry paths under the calberio namespace. The number of calberio entity types must equal
	 * this array's length.
	 */
	static final String[] MOBS = {"brrong", "cavetall", "fruldey", "gothard", "orarpion", "parrabat", "sheeft", "sirreta", "strant", "thornake",
			"yellight", "zombie_pulguis"};

	static List<String> mobs() {
		return Arrays.asList(MOBS);
	}

	/**
	 * Every lookup goes through the entity registry, so each test sees the type the mod actually
	 * registered.
	 */
	static EntityType<?> type(String mob) {
		return ForgeRegistries.ENTITIES.getValue(new ResourceLocation("calberio", mob));
	}

	static MobEntity make(String mob, World world) {
		// func_200721_a builds the entity from its type. The cast fails with ClassCastException if
		// the type makes something other than a MobEntity.
		return (MobEntity) type(mob).func_200721_a(world);
	}

	/**
	 * Renders a selector's goals as "priority SimpleName", joined by ", " in the selector's
	 * iteration order, for example "1 MeleeAttackGoal, 2 RandomWalkingGoal". An anonymous goal
	 * class has an empty simple name, so its superclass's name is used instead.
	 */
	static String goals(GoalSelector selector) {
		return selector.getGoals().stream().map(g -> {
			Class<?> c = g.getGoal().getClass();
			return g.getPriority() + " " + (c.isAnonymousClass() ? c.getSuperclass() : c).getSimpleName();
		}).collect(Collectors.joining(", "));
	}

	@Test
	void eachMobTypeIsRegisteredWithItsSpawnEgg() throws Exception {
		LoadTest.mod();
		for (String mob : mobs()) {
			// func_200889_b finds the egg for the type. That egg must be the very item registered
			// under the mob's own name and must sit in the misc tab.
			SpawnEggItem egg = SpawnEggItem.func_200889_b(type(mob));
			assertSame(ForgeRegistries.ITEMS.getValue(new ResourceLocation("calberio", mob)), egg, mob);
			assertSame(ExoMiscItemGroup.tab, egg.func_77640_w(), mob);
		}
		// Counts entity types whose namespace is calberio, so one extra or missing registration
		// fails here.
		assertEquals(mobs().size(), ForgeRegistries.ENTITIES.getValues().stream()
				.filter(t -> t.getRegistryName().func_110624_b().equals("calberio")).count());
		assertSame(ForgeRegistries.ITEMS.getValue(new ResourceLocation("calberio:yellight_body")), YellightBodyItem.item);
		assertSame(ExoMiscItemGroup.tab, YellightBodyItem.item.func_77640_w());
	}

	@Test
	void aMobMadeFromItsTypeHasItsGoalsAndAttributes() throws Exception {
		LoadTest.mod();
		MobEntity brrong = make("brrong", new World(false));
		// For the brrong, the priorities of the two selectors interleave into one run from 1 to 9.
		// The second selector holds only the target-finding goals.
		assertEquals("1 MeleeAttackGoal, 2 RandomWalkingGoal, 4 LookRandomlyGoal, 5 SwimGoal, 7 WaterAvoidingRandomWalkingGoal, 8 BreakDoorGoal",
				goals(brrong.field_70714_bg));
		assertEquals("3 HurtByTargetGoal, 6 NearestAttackableTargetGoal, 9 NearestAttackableTargetGoal", goals(brrong.field_70715_bh));
		assertEquals("1 MeleeAttackGoal, 2 RandomWalkingGoal, 3 LookRandomlyGoal, 4 PanicGoal, 5 RandomWalkingGoal, 6 AvoidEntityGoal, "
				+ "7 AvoidEntityGoal", goals(make("yellight", new World(false)).field_70714_bg));
		// speed, max health, armor, attack, flying speed (only the flyers register it)
		Object[][] attributes = {{"brrong", 0.4, 30, 5, 5, null}, {"cavetall", 0.5, 26, 0, 4, null}, {"fruldey", 0.4, 18, 0, 2, null},
				{"gothard", 0.5, 17, 0, 2, null}, {"orarpion", 0.7, 6, 2, 1, null}, {"parrabat", 1.0, 14, 0, 5, 1.0}, {"sheeft", 0.4, 6, 0, 1, null},
				{"sirreta", 0.4, 15, 0, 2, null}, {"strant", 0.5, 10, 0, 1, null}, {"thornake", 0.4, 16, 2, 3, null},
				{"yellight", 0.8, 5, 0, 0, 0.8}, {"zombie_pulguis", 0.4, 25, 4, 5, null}};
		// row[i + 1] pairs with kinds[i], so the column order of the table must match this array.
		IAttribute[] kinds = {SharedMonsterAttributes.field_111263_d, SharedMonsterAttributes.field_111267_a, SharedMonsterAttributes.field_188791_g,
				SharedMonsterAttributes.field_111264_e};
		for (Object[] row : attributes) {
			String mob = (String) row[0];
			if (!mobs().contains(mob))
				continue;
			MobEntity entity = make(mob, new World(false));
			for (int i = 0; i < kinds.length; i++)
				assertEquals(((Number) row[i + 1]).doubleValue(), entity.func_110148_a(kinds[i]).func_111126_e(), mob);
			// A freshly made mob must start at full health, taken from the max-health column as a
			// float.
			assertEquals(((Number) row[2]).floatValue(), entity.func_110143_aJ(), mob);
			// A non-null last column marks a flyer. A flyer must have the flying-speed attribute,
			// a flying path navigator and a flying movement controller, and every other mob must
			// have none of the three.
			boolean flies = row[5] != null;
			assertEquals(flies, entity.func_110148_a(SharedMonsterAttributes.field_193334_e) != null, mob);
			assertEquals(flies, entity.func_70661_as() instanceof FlyingPathNavigator, mob);
			assertEquals(flies, entity.func_70605_aq() instanceof FlyingMovementController, mob);
			if (flies) {
				assertEquals((Double) row[5], entity.func_110148_a(SharedMonsterAttributes.field_193334_e).func_111126_e(), mob);
				// Even after false is set, the getter must still report true for a flyer.
				entity.func_189654_d(false);
				assertTrue(entity.func_189652_ae(), mob);
			}
		}
	}

	@Test
	void deathDropsWhatTheMobAdds() throws Exception {
		LoadTest.mod();
		// Each mob is paired with the registry name of the single item its death adds, or null for
		// no drop.
		Object[][] drops = {{"brrong", null}, {"cavetall", null}, {"fruldey", "calberio:iceberries"}, {"gothard", null},
				{"orarpion", "minecraft:spider_eye"}, {"parrabat", "minecraft:feather"}, {"sheeft", "minecraft:white_wool"},
				{"sirreta", "calberio:sirreta_meat"}, {"strant", null}, {"thornake", null}, {"yellight", "calberio:yellight_body"},
				{"zombie_pulguis", "minecraft:rotten_flesh"}};
		for (Object[] row : drops) {
			String mob = (String) row[0];
			if (!mobs().contains(mob))
				continue;
			// A fresh world per mob means every entity it lists is one of this mob's drops. Any
			// entity that is not an ItemEntity fails the cast below.
			World world = new World(false);
			MobEntity entity = make(mob, world);
			// A hit of 1000 kills the mob and must be accepted. A second hit on the dead mob must
			// be refused, so the drop can happen only once.
			assertTrue(entity.func_70097_a(new DamageSource("generic"), 1000), mob);
			assertFalse(entity.func_70097_a(new DamageSource("generic"), 1000), mob + " dies once");
			List<String> dropped = new ArrayList<>();
			for (Entity e : world.getEntities())
				dropped.add(((ItemEntity) e).func_92059_d().func_190916_E() + " " + ((ItemEntity) e).func_92059_d().func_77973_b().getRegistryName());
			// Each drop is written as "count name", so exactly one stack of one item is expected,
			// for example "1 calberio:iceberries" for the fruldey.
			assertEquals(row[1] == null ? Arrays.asList() : Arrays.asList("1 " + row[1]), dropped, mob);
		}
	}

	@Test
	void damageRulesHold() throws Exception {
		LoadTest.mod();
		World world = new World(false);
		DamageSource potion = new EntityDamageSource("indirectMagic", new PotionEntity(null, world));
		DamageSource hit = new EntityDamageSource("mob", make("zombie_pulguis", world));
		// The mob's hit comes from a zombie_pulguis, and the potion source is an indirect-magic
		// source carrying a PotionEntity.
		DamageSource[] sources = {DamageSource.field_76379_h, DamageSource.field_76367_g, potion, hit};
		// which of fall, cactus, potion and a mob's hit each mob refuses; the others refuse none
		String[][] refused = {{"orarpion", "fall potion"}, {"parrabat", "fall"}, {"sirreta", "fall"}, {"strant", "fall cactus"},
				{"thornake", "fall cactus"}, {"yellight", "fall"}, {"sheeft", ""}, {"zombie_pulguis", ""}};
		for (String[] row : refused) {
			if (!mobs().contains(row[0]))
				continue;
			for (DamageSource source : sources) {
				// A fresh entity per source keeps earlier damage out of the health read below.
				MobEntity entity = make(row[0], world);
				float health = entity.func_110143_aJ();
				// The potion source is matched by the word "potion" from the table. Every other
				// source is matched by its damage type string.
				String kind = source == potion ? "potion" : source.field_76373_n;
				// An empty entry splits into one empty word that matches no kind, so the sheeft
				// and the zombie_pulguis must take every source.
				boolean refuses = Arrays.asList(row[1].split(" ")).contains(kind);
				assertEquals(!refuses, entity.func_70097_a(source, 1), row[0] + " " + kind);
				// Refused damage must leave health unchanged, and accepted damage must take
				// exactly 1.
				assertEquals(refuses ? health : health - 1, entity.func_110143_aJ(), row[0] + " " + kind);
			}
		}
	}

	@Test
	void eachMobMakesItsVanillaSounds() throws Exception {
		LoadTest.mod();
		// ambient, hurt and death sound names (the thornake's ambient sound names no sound)
		String[][] sounds = {{"brrong", "polar_bear.ambient", "polar_bear.hurt", "polar_bear.death"},
				{"cavetall", "enderman.ambient", "enderman.hurt", "enderman.death"}, {"fruldey", "rabbit.ambient", "rabbit.hurt", "rabbit.death"},
				{"gothard", "cat.ambient", "cat.hurt", "cat.death"}, {"orarpion", "spider.ambient", "spider.hurt", "spider.death"},
				{"parrabat", "parrot.ambient", "parrot.hurt", "parrot.death"}, {"sheeft", "sheep.ambient", "sheep.hurt", "sheep.death"},
				{"sirreta", "pig.ambient", "pig.hurt", "pig.death"}, {"strant", "silverfish.ambient", "silverfish.hurt", "silverfish.death"},
				{"thornake", null, "creeper.hurt", "creeper.death"}, {"yellight", "bee.loop", "bee.hurt", "bee.death"},
				{"zombie_pulguis", "husk.ambient", "husk.hurt", "husk.death"}};
		for (String[] row : sounds) {
			if (!mobs().contains(row[0]))
				continue;
			MobEntity entity = make(row[0], new World(false));
			// getMethod sees only public methods, declared or inherited, so the three sound
			// methods must be public on the entity's class or a superclass. The hurt sound is
			// asked for with the field_76379_h source.
			SoundEvent[] made = {(SoundEvent) entity.getClass().getMethod("func_184639_G").invoke(entity),
					(SoundEvent) entity.getClass().getMethod("func_184601_bQ", DamageSource.class).invoke(entity, DamageSource.field_76379_h),
					(SoundEvent) entity.getClass().getMethod("func_184615_bR").invoke(entity)};
			for (int i = 0; i < 3; i++)
				assertEquals(row[i + 1] == null ? null : "minecraft:entity." + row[i + 1],
						made[i] == null ? null : made[i].func_187503_a().toString(), row[0]);
		}
	}

	@Test
	void spawnEntriesGoToExactlyTheBiomesEachMobNames() throws Exception {
		LoadTest.mod();
		// classification, weight, group sizes, placement, the biomes it names
		Object[][] rules = {{"brrong", "CREATURE", 35, 4, 6, "ON_GROUND", "frolda"},
				{"cavetall", "AMBIENT", 49, 2, 5, "NO_RESTRICTIONS", "desertmoon"},
				{"fruldey", "CREATURE", 35, 5, 12, "ON_GROUND", "highfield redjungle"},
				{"gothard", "AMBIENT", 43, 4, 7, "NO_RESTRICTIONS", "aliveocean"},
				{"orarpion", "AMBIENT", 43, 5, 14, "NO_RESTRICTIONS", "marsdesert marswastes martian_depths"},
				{"parrabat", "CREATURE", 35, 3, 4, "ON_GROUND", "highfield redjungle"},
				{"sheeft", "CREATURE", 35, 5, 8, "ON_GROUND", "highfield icyfield aliveocean redjungle frolda"},
				{"sirreta", "AMBIENT", 35, 3, 7, "NO_RESTRICTIONS", "swampyvalley"},
				{"strant", "AMBIENT", 52, 8, 18, "NO_RESTRICTIONS", "swampyvalley highfield redjungle aliveocean frolda"},
				{"thornake", "AMBIENT", 41, 3, 5, "NO_RESTRICTIONS", "swampyvalley"},
				{"yellight", "AMBIENT", 43, 4, 15, "NO_RESTRICTIONS", "swampyvalley"},
				{"zombie_pulguis", "MONSTER", 14, 3, 10, "ON_GROUND", "marsdesert marswastes martian_depths"}};
		// on every biome: an entry with the mob's own numbers exactly where it names the biome
		for (Object[] rule : rules) {
			String mob = (String) rule[0];
			if (!mobs().contains(mob))
				continue;
			// The placement type registered for the mob must have this enum name.
			assertEquals(rule[5], EntitySpawnPlacementRegistry.func_209344_a(type(mob)).name(), mob);
			for (Biome biome : ForgeRegistries.BIOMES) {
				String name = biome.getRegistryName().func_110623_a();
				// A biome counts as named only if it is in the calberio namespace and its path is
				// listed. A biome with the same path in another namespace must get no entry.
				boolean named = biome.getRegistryName().func_110624_b().equals("calberio") && Arrays.asList(((String) rule[6]).split(" ")).contains(name);
				// Only entries matching the mob's type, weight and both group sizes count, so an
				// entry with wrong numbers counts as missing. For example, the brrong needs
				// CREATURE with weight 35 and groups of 4 to 6, in frolda only.
				long entries = biome.func_76747_a(EntityClassification.valueOf((String) rule[1])).stream().filter(e -> e.field_200702_b == type(mob)
						&& e.field_76292_a == (int) rule[2] && e.field_76301_c == (int) rule[3] && e.field_76299_d == (int) rule[4]).count();
				// Requiring exactly one entry also catches duplicates in a named biome.
				assertEquals(named ? 1 : 0, entries, mob + " in " + name);
			}
		}
	}

	@Test
	void clientSetupRegistersARendererForEachType() throws Exception {
		LoadTest.mod();
		EntityRendererManager manager = new EntityRendererManager();
		// Renderers registered by the mod are loaded into a fresh manager before any lookup.
		RenderingRegistry.loadEntityRenderers(manager);
		for (String mob : mobs()) {
			MobEntity entity = make(mob, new World(false));
			@SuppressWarnings("unchecked")
			EntityRenderer<Entity> renderer = (EntityRenderer<Entity>) manager.func_78713_a(entity);
			// Two mobs use texture names that differ from their own. The rest map straight across,
			// for example "calberio:textures/brrong.png".
			String texture = mob.equals("cavetall") ? "cavetall_two" : mob.equals("sirreta") ? "sirreta_three" : mob;
			assertEquals("calberio:textures/" + texture + ".png", renderer.func_110775_a(entity).toString());
			// The renderer's model class must be named "Model" plus the mob name, such as
			// Modelsheeft.
			assertEquals("Model" + mob, ((MobRenderer<?, ?>) renderer).func_217764_d().getClass().getSimpleName());
		}
	}

	@Test
	void sheeftLegsSwingInPairsAndItsHeadTurns() throws Exception {
		// The model is built directly, with no mod load and no entity.
		SheeftEntity.Modelsheeft model = new SheeftEntity.Modelsheeft();
		// Swing 0 with amount 0.5 puts the legs at +0.5 and -0.5 in alternating pairs. A fifth
		// argument of 90 turns the head by π/2, so that argument is taken in degrees and stored in
		// radians.
		model.func_225597_a_(null, 0, 0.5F, 0, 90, 0);
		assertEquals("0.5 -0.5 0.5 -0.5", legs(model));
		assertEquals(Math.PI / 2, field(model, "head").field_78796_g, 1e-6);
		// At swing π the pairs swap sign, giving "-0.5 0.5 -0.5 0.5".
		model.func_225597_a_(null, (float) Math.PI, 0.5F, 0, 0, 0);
		assertEquals("-0.5 0.5 -0.5 0.5", legs(model));
		model.func_225597_a_(null, 1, 0, 0, 0, 0);
		// With amount 0 every angle is zero but may print as -0.0, so minus signs are stripped
		// before comparing.
		assertEquals("0.0 0.0 0.0 0.0", legs(model).replace("-", ""));
	}

	/**
	 * Rounds each leg's angle to four decimals so that float error, such as 0.49999997, still
	 * prints as 0.5.
	 */
	static String legs(SheeftEntity.Modelsheeft model) throws ReflectiveOperationException {
		List<String> angles = new ArrayList<>();
		for (String leg : new String[]{"leg_one", "leg_two", "leg_three", "leg_four"})
			angles.add(String.valueOf(Math.round(field(model, leg).field_78795_f * 1e4) / 1e4));
		return String.join(" ", angles);
	}

	/**
	 * getDeclaredField finds only fields declared on the model's own class, not inherited ones.
	 * setAccessible lets private parts be read.
	 */
	static ModelRenderer field(Object model, String name) throws ReflectiveOperationException {
		Field field = model.getClass().getDeclaredField(name);
		field.setAccessible(true);
		return (ModelRenderer) field.get(model);
	}
}

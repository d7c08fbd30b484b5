/*
 * Defines a small flying creature as a mod element: initElements builds its entity type and queues
 * it, plus a spawn egg, for registration; init adds spawn entries to two named biomes and a
 * placement rule; registerModels binds a renderer on the client only. CustomEntity carries the
 * behaviour (flying movement and navigation, goals, attributes, sounds, an extra drop), and
 * Modelparrabat builds a fixed five-part model. The static field entity is shared state:
 * initElements assigns it, and init, registerModels, the spawn egg and CustomEntity's packet
 * constructor all read it, so they rely on initElements having run first.
 */
package calberio.entity;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import java.util.Random;
import java.util.function.Supplier;

import calberio.CalberioModElements;
import calberio.block.BannutBlock;
import calberio.item.BannutFoodItem;
import calberio.itemgroup.ExoMiscItemGroup;

import net.minecraft.block.BlockState;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.entity.CreatureAttribute;
import net.minecraft.entity.CreatureEntity;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntitySpawnPlacementRegistry;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.controller.FlyingMovementController;
import net.minecraft.entity.ai.goal.HurtByTargetGoal;
import net.minecraft.entity.ai.goal.LookRandomlyGoal;
import net.minecraft.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.entity.ai.goal.RandomWalkingGoal;
import net.minecraft.entity.ai.goal.TemptGoal;
import net.minecraft.entity.ai.goal.WaterAvoidingRandomWalkingGoal;
import net.minecraft.entity.passive.AnimalEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.item.SpawnEggItem;
import net.minecraft.item.crafting.Ingredient;
import net.minecraft.pathfinding.FlyingPathNavigator;
import net.minecraft.util.DamageSource;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.World;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.gen.Heightmap;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.network.FMLPlayMessages;
import net.minecraftforge.registries.ForgeRegistries;

@CalberioModElements.ModElement.Tag
public class ParrabatEntity extends CalberioModElements.ModElement {
	public static EntityType entity = null;
	public ParrabatEntity(CalberioModElements instance) {
		super(instance, 112);
		// Registering this instance on the mod event bus is what lets the @SubscribeEvent method
		// registerModels receive ModelRegistryEvent.
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
	}

	@Override
	public void initElements() {
		// CustomEntity::new is used twice: as the normal factory and, through
		// setCustomClientFactory, as the factory for client spawn packets, which resolves to the
		// packet constructor.
		entity = (EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.CREATURE)
				.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
				.setCustomClientFactory(CustomEntity::new).func_220321_a(0.4f, 0.3f)).func_206830_a("parrabat")
						.setRegistryName("parrabat");
		// The supplier reads entity when it is called, not when it is created, so it yields
		// whatever initElements stored.
		elements.entities.add(() -> entity);
		// The two negative ints are the egg's two colour arguments to SpawnEggItem; the item takes
		// the same registry name as the entity.
		elements.items.add(() -> new SpawnEggItem(entity, -6750055, -39373, new Item.Properties().func_200916_a(ExoMiscItemGroup.tab)).setRegistryName("parrabat"));
	}

	@Override

	public void init(FMLCommonSetupEvent event) {
		// Every registered biome is visited, but only the two whose keys match calberio:highfield
		// or calberio:redjungle get a spawn entry; all others hit continue.
		for (Biome biome : ForgeRegistries.BIOMES.getValues()) {
			boolean biomeCriteria = false;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("calberio:highfield")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("calberio:redjungle")))
				biomeCriteria = true;
			if (!biomeCriteria)
				continue;
			// The SpawnListEntry arguments are weight 35 and a group of 3 to 4 creatures per
			// spawn.
			biome.func_76747_a(EntityClassification.CREATURE).add(new Biome.SpawnListEntry(entity, 35, 3, 4));
		}
		// This runs once after the loop, so the placement rule applies to the entity type as a
		// whole, not per biome.
		EntitySpawnPlacementRegistry.func_209343_a(entity, EntitySpawnPlacementRegistry.PlacementType.ON_GROUND,
				Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, AnimalEntity::func_223316_b);
	}

	@SubscribeEvent
	@OnlyIn(Dist.CLIENT)
	public void registerModels(ModelRegistryEvent event) {
		RenderingRegistry.registerEntityRenderingHandler(entity, renderManager -> {
			// The 0.5f passed to MobRenderer is the shadow size; every instance shares one model
			// and one texture.
			return new MobRenderer(renderManager, new Modelparrabat(), 0.5f) {
				@Override
				public ResourceLocation func_110775_a(Entity entity) {
					return new ResourceLocation("calberio:textures/parrabat.png");
				}
			};
		});
	}
	public static class CustomEntity extends CreatureEntity {
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			// The packet itself is ignored; the type comes from the static field, so it must
			// already be set when clients receive spawns.
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			field_70728_aV = 4;
			func_94061_f(false);
			// These replace the controller and navigator set by the superclass constructor, so
			// movement and path finding go through the flying variants.
			this.field_70765_h = new FlyingMovementController(this, 10, true);
			this.field_70699_by = new FlyingPathNavigator(this, this.field_70170_p);
		}

		@Override
		protected void func_184651_r() {
			super.func_184651_r();
			// Goals are added with the numbers 1 to 9 as first argument; the HurtByTargetGoal at 3
			// goes to field_70715_bh, every other goal to field_70714_bg.
			this.field_70714_bg.func_75776_a(1, new MeleeAttackGoal(this, 1.2, false));
			this.field_70714_bg.func_75776_a(2, new RandomWalkingGoal(this, 1));
			this.field_70715_bh.func_75776_a(3, (new HurtByTargetGoal(this)).func_220794_a(this.getClass()));
			this.field_70714_bg.func_75776_a(4, new LookRandomlyGoal(this));
			this.field_70714_bg.func_75776_a(5, new RandomWalkingGoal(this, 1, 20) {
				@Override
				protected Vec3d func_190864_f() {
					// The target is a random point inside a 32-block cube centred on the creature,
					// vertical axis included; for example, nextFloat 0.75 gives (0.75*2-1)*16 = 8,
					// so dir_x is the current x plus 8, and offsets range from -16 up to just
					// under 16.
					Random random = CustomEntity.this.func_70681_au();
					double dir_x = CustomEntity.this.func_226277_ct_() + ((random.nextFloat() * 2 - 1) * 16);
					double dir_y = CustomEntity.this.func_226278_cu_() + ((random.nextFloat() * 2 - 1) * 16);
					double dir_z = CustomEntity.this.func_226281_cx_() + ((random.nextFloat() * 2 - 1) * 16);
					return new Vec3d(dir_x, dir_y, dir_z);
				}
			});
			this.field_70714_bg.func_75776_a(6, new WaterAvoidingRandomWalkingGoal(this, 1));
			// Each TemptGoal is built from one item, and the three items get separate goals at 7,
			// 8 and 9 rather than one combined Ingredient.
			this.field_70714_bg.func_75776_a(7,
					new TemptGoal(this, 1,
							Ingredient.func_199804_a(new ItemStack(BannutFoodItem.item, 1).func_77973_b()), false));
			this.field_70714_bg.func_75776_a(8,
					new TemptGoal(this, 1, Ingredient.func_199804_a(new ItemStack(BannutBlock.block, 1).func_77973_b()),
							false));
			this.field_70714_bg.func_75776_a(9,
					new TemptGoal(this, 1, Ingredient.func_199804_a(new ItemStack(Items.field_151014_N, 1).func_77973_b()),
							false));
		}

		public CreatureAttribute func_70668_bt() {
			return CreatureAttribute.field_223222_a_;
		}

		@Override
		protected void func_213333_a(DamageSource source, int looting, boolean recentlyHitIn) {
			super.func_213333_a(source, looting, recentlyHitIn);
			// The super call runs the normal drops first; this one extra stack is then added every
			// time, whatever the source, looting level or recentlyHitIn.
			this.func_199701_a_(new ItemStack(Items.field_151008_G, 1));
		}

		public SoundEvent func_184639_G() {
			// The sound is looked up by key in the registry on each call rather than cached.
			return ForgeRegistries.SOUND_EVENTS
					.getValue(new ResourceLocation("entity.parrot.ambient"));
		}

		public SoundEvent func_184601_bQ(DamageSource ds) {
			return ForgeRegistries.SOUND_EVENTS
					.getValue(new ResourceLocation("entity.parrot.hurt"));
		}

		public SoundEvent func_184615_bR() {
			return ForgeRegistries.SOUND_EVENTS
					.getValue(new ResourceLocation("entity.parrot.death"));
		}

		protected float func_70599_aP() {
			return 1.0F;
		}

		public boolean func_225503_b_(float distance, float damageMultiplier) {
			// Returns false for every distance and multiplier, ignoring both arguments.
			return false;
		}

		@Override
		public boolean func_70097_a(DamageSource source, float amount) {
			// This single source is compared by identity and rejected before super runs, so it
			// never reaches the normal damage handling; all other sources pass through unchanged.
			if (source == DamageSource.field_76379_h)
				return false;
			return super.func_70097_a(source, amount);
		}

		@Override
		protected void func_110147_ax() {
			super.func_110147_ax();
			// The first three attributes are only set if the superclass already registered them;
			// if one is absent, it is silently left out.
			if (this.func_110148_a(SharedMonsterAttributes.field_111263_d) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(1);
			if (this.func_110148_a(SharedMonsterAttributes.field_111267_a) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(14);
			if (this.func_110148_a(SharedMonsterAttributes.field_188791_g) != null)
				this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(0);
			// For these two attributes the code registers them when absent, so the following set
			// call never sees null; values set are 5 and 1.
			if (this.func_110148_a(SharedMonsterAttributes.field_111264_e) == null)
				this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111264_e);
			this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(5);
			if (this.func_110148_a(SharedMonsterAttributes.field_193334_e) == null)
				this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_193334_e);
			this.func_110148_a(SharedMonsterAttributes.field_193334_e).func_111128_a(1);
		}

		/**
		 * Left empty, so nothing happens for any height, ground flag, state or position passed in.
		 */
		protected void func_184231_a(double y, boolean onGroundIn, BlockState state, BlockPos pos) {
		}

		@Override
		public void func_189654_d(boolean ignored) {
			// Whatever the caller passes, true is forwarded, so the flag can never be turned off
			// through this method.
			super.func_189654_d(true);
		}

		@Override
		public void func_70636_d() {
			super.func_70636_d();
			// Calling it after super on each pass reapplies true, overriding anything super may
			// have changed during the same pass.
			this.func_189654_d(true);
		}
	}

	public static class Modelparrabat extends EntityModel<Entity> {
		private final ModelRenderer head;
		private final ModelRenderer body;
		private final ModelRenderer right_wing;
		private final ModelRenderer left_wing;
		private final ModelRenderer leg;

		public Modelparrabat() {
			// Both fields are set before any part is created, because each ModelRenderer is built
			// against this model's values.
			field_78090_t = 32;
			field_78089_u = 32;

			head = new ModelRenderer(this);
			head.func_78793_a(0.0F, 19.0F, -6.0F);
			head.func_78784_a(0, 16).func_228303_a_(-2.0F, -1.0F, -1.7F, 3.0F, 3.0F, 3.0F, 0.0F, false);
			head.func_78784_a(0, 0).func_228303_a_(-1.0F, 0.0F, -2.7F, 1.0F, 2.0F, 1.0F, 0.0F, false);

			body = new ModelRenderer(this);
			body.func_78793_a(0.0F, 20.0F, -3.0F);
			// 1.5708 is about pi over 2 radians, a quarter turn about x, which makes the 3x8x3
			// body box lie along z instead of standing upright.
			setRotationAngle(body, 1.5708F, 0.0F, 0.0F);
			body.func_78784_a(15, 15).func_228303_a_(-2.0F, -1.7F, -2.0F, 3.0F, 8.0F, 3.0F, 0.0F, false);

			right_wing = new ModelRenderer(this);
			right_wing.func_78793_a(-6.0F, 20.0F, -4.0F);
			setRotationAngle(right_wing, 1.5708F, 0.0F, 0.0F);
			// The right wing box is 8 by 7 by 1 and turned a quarter turn about x, so its 7 ends
			// up along z and its 1 along y, matching the left wing's unrotated 8 by 1 by 7 box.
			right_wing.func_78784_a(0, 8).func_228303_a_(-4.0F, -0.7F, 0.0F, 8.0F, 7.0F, 1.0F, 0.0F, false);

			left_wing = new ModelRenderer(this);
			left_wing.func_78793_a(5.0F, 20.0F, -4.0F);
			left_wing.func_78784_a(0, 0).func_228303_a_(-4.0F, -1.0F, -0.7F, 8.0F, 1.0F, 7.0F, 0.0F, false);

			leg = new ModelRenderer(this);
			leg.func_78793_a(0.0F, 19.0F, 4.0F);
			// Three boxes share this one part, so they always move and render together.
			leg.func_78784_a(18, 8).func_228303_a_(-2.0F, 0.0F, -0.7F, 3.0F, 1.0F, 2.0F, 0.0F, false);
			leg.func_78784_a(0, 22).func_228303_a_(-3.0F, 0.0F, 1.3F, 2.0F, 2.0F, 2.0F, 0.0F, false);
			leg.func_78784_a(18, 11).func_228303_a_(0.0F, 0.0F, 1.3F, 2.0F, 2.0F, 2.0F, 0.0F, false);
		}

		@Override
		public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
		}

		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay,
				float red, float green, float blue, float alpha) {
			// Each part is drawn in turn with the same light and overlay; the red, green, blue and
			// alpha arguments are not passed on, so tinting has no effect.
			head.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			body.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			right_wing.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			left_wing.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			leg.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
		}

		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			// The three angles are written straight into the part's fields with no conversion, so
			// callers must pass radians as the constructor does.
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}
	}
	}

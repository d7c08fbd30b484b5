/*
 * Defines a hostile mob called "brrong" as a mod element: initElements builds the static entity
 * type and its spawn egg, init adds spawn entries for one biome, and registerModels binds a
 * renderer on the client. All three read the static entity field, so initElements must run before
 * the other two. CustomEntity supplies the mob's goals, sounds and attribute values. Modelbrrong
 * builds the box model once in its constructor and turns the head and legs each frame from yaw,
 * pitch and limb swing.
 */
package calberio.entity;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;


import calberio.CalberioModElements;
import calberio.itemgroup.ExoMiscItemGroup;

import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.entity.CreatureAttribute;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntitySpawnPlacementRegistry;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.goal.BreakDoorGoal;
import net.minecraft.entity.ai.goal.HurtByTargetGoal;
import net.minecraft.entity.ai.goal.LookRandomlyGoal;
import net.minecraft.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.entity.ai.goal.NearestAttackableTargetGoal;
import net.minecraft.entity.ai.goal.RandomWalkingGoal;
import net.minecraft.entity.ai.goal.SwimGoal;
import net.minecraft.entity.ai.goal.WaterAvoidingRandomWalkingGoal;
import net.minecraft.entity.monster.MonsterEntity;
import net.minecraft.entity.passive.AnimalEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.SpawnEggItem;
import net.minecraft.util.DamageSource;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.MathHelper;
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
public class BrrongEntity extends CalberioModElements.ModElement {
	/**
	 * Stays null until initElements runs; every other member of this class and CustomEntity's
	 * packet constructor read it afterwards.
	 */
	public static EntityType entity = null;
	public BrrongEntity(CalberioModElements instance) {
		super(instance, 117);
		// Registering this instance on the mod event bus is what lets the @SubscribeEvent method
		// registerModels be called; without it no renderer would be bound.
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
	}

	@Override
	public void initElements() {
		// CustomEntity::new serves as both the server factory and the custom client factory, so
		// the packet constructor below is used on the client. The same name "brrong" goes to the
		// entity type and, in its own registry, to the egg item.
		entity = (EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new,
				EntityClassification.CREATURE).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
				.setCustomClientFactory(CustomEntity::new).func_220321_a(0.6f, 1.8f)).func_206830_a("brrong")
				.setRegistryName("brrong");
		// Both entries are suppliers, so the elements lists read the entity field only when they
		// are called, after the assignment above.
		elements.entities.add(() -> entity);
		elements.items.add(() -> new SpawnEggItem(entity, -13888492, -11263711, new Item.Properties().func_200916_a(ExoMiscItemGroup.tab))
				.setRegistryName("brrong"));
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		// Every registered biome is scanned, but only the one keyed "calberio:frolda" gets a
		// spawn entry; all others are skipped.
		for (Biome biome : ForgeRegistries.BIOMES.getValues()) {
			boolean biomeCriteria = false;
			// The key is compared by value with equals, so a biome whose registry key is
			// "calberio:frolda" matches even though a new ResourceLocation is built on every pass.
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("calberio:frolda")))
				biomeCriteria = true;
			if (!biomeCriteria)
				continue;
			// Each matching biome gets one spawn entry for this type in its CREATURE list, with
			// weight 35 and groups of 4 to 6.
			biome.func_76747_a(EntityClassification.CREATURE).add(new Biome.SpawnListEntry(entity, 35, 4, 6));
		}
		// Placement is registered once, outside the loop, and uses AnimalEntity's spawn predicate
		// although CustomEntity extends MonsterEntity.
		EntitySpawnPlacementRegistry.func_209343_a(entity, EntitySpawnPlacementRegistry.PlacementType.ON_GROUND,
				Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, AnimalEntity::func_223316_b);
	}

	@SubscribeEvent
	@OnlyIn(Dist.CLIENT)
	public void registerModels(ModelRegistryEvent event) {
		// The factory lambda runs once per render manager and builds a fresh Modelbrrong for each
		// renderer it returns.
		RenderingRegistry.registerEntityRenderingHandler(entity, renderManager -> {
			return new MobRenderer(renderManager, new Modelbrrong(), 0.5f) {
				@Override
				public ResourceLocation func_110775_a(Entity entity) {
					return new ResourceLocation("calberio:textures/brrong.png");
				}
			};
		});
	}

	public static class CustomEntity extends MonsterEntity {
		/**
		 * The spawn packet's contents are not read; it delegates with the static type, which needs
		 * initElements to have run on the client first.
		 */
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			this(BrrongEntity.entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			field_70728_aV = 4;
			func_94061_f(false);
		}

		/**
		 * Goals go into two selectors, field_70714_bg and field_70715_bh, with priorities 1 to 9
		 * and no priority shared between them. Retaliation through HurtByTargetGoal (3) outranks
		 * hunting SheeftEntity.CustomEntity (6), which in turn outranks hunting players (9).
		 */
		@Override
		protected void func_184651_r() {
			super.func_184651_r();
			this.field_70714_bg.func_75776_a(1, new MeleeAttackGoal(this, 1.2, true));
			this.field_70714_bg.func_75776_a(2, new RandomWalkingGoal(this, 1));
			this.field_70715_bh.func_75776_a(3, new HurtByTargetGoal(this));
			this.field_70714_bg.func_75776_a(4, new LookRandomlyGoal(this));
			this.field_70714_bg.func_75776_a(5, new SwimGoal(this));
			this.field_70715_bh.func_75776_a(6,
					new NearestAttackableTargetGoal(this, SheeftEntity.CustomEntity.class, true, true));
			this.field_70714_bg.func_75776_a(7, new WaterAvoidingRandomWalkingGoal(this, 0.7));
			this.field_70714_bg.func_75776_a(8, new BreakDoorGoal(this, difficulty -> true));
			this.field_70715_bh.func_75776_a(9, new NearestAttackableTargetGoal(this, PlayerEntity.class, true, true));
		}

		@Override
		public CreatureAttribute func_70668_bt() {
			return CreatureAttribute.field_223222_a_;
		}

		@Override
		protected void func_213333_a(DamageSource source, int looting, boolean recentlyHitIn) {
			super.func_213333_a(source, looting, recentlyHitIn);
		}

		/**
		 * A ResourceLocation built without a namespace resolves in the "minecraft" namespace, so
		 * all three sounds are taken from the vanilla polar bear.
		 */
		@Override
		public SoundEvent func_184639_G() {
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.polar_bear.ambient"));
		}

		@Override
		public SoundEvent func_184601_bQ(DamageSource ds) {
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.polar_bear.hurt"));
		}

		@Override
		public SoundEvent func_184615_bR() {
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.polar_bear.death"));
		}

		@Override
		protected float func_70599_aP() {
			return 1.0F;
		}

		/**
		 * The first three attributes are only set when they already exist on this mob; a missing
		 * one is silently left out. Only field_111264_e is added when absent, so it is the one
		 * attribute that always ends up with base value 5.
		 */
		@Override
		protected void func_110147_ax() {
			super.func_110147_ax();
			if (this.func_110148_a(SharedMonsterAttributes.field_111263_d) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.4);
			if (this.func_110148_a(SharedMonsterAttributes.field_111267_a) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(30);
			if (this.func_110148_a(SharedMonsterAttributes.field_188791_g) != null)
				this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(5);
			if (this.func_110148_a(SharedMonsterAttributes.field_111264_e) == null)
				this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111264_e);
			this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(5);
		}
	}

	/**
	 * Parts are built once in the constructor; per frame only the rotation fields of head and the
	 * four legs change.
	 */
	public static class Modelbrrong extends EntityModel<Entity> {
		private final ModelRenderer head;
		private final ModelRenderer ear_left;
		private final ModelRenderer ear_right;
		private final ModelRenderer horn_right;
		private final ModelRenderer horn_left;
		private final ModelRenderer body;
		private final ModelRenderer leg_one;
		private final ModelRenderer leg_two;
		private final ModelRenderer leg_three;
		private final ModelRenderer leg_four;
		private final ModelRenderer tail;

		public Modelbrrong() {
			// Both values are 128, and every texture offset given to func_78784_a below stays
			// under 128 (the largest is 82).
			field_78090_t = 128;
			field_78089_u = 128;

			head = new ModelRenderer(this);
			head.func_78793_a(0.0F, -7.0F, -16.0F);

			head.func_78784_a(54, 42).func_228303_a_(-5.0F, 2.0F, -2.0F, 10.0F, 8.0F, 7.0F, 0.0F, false);
			head.func_78784_a(0, 0).func_228303_a_(-4.0F, 6.0F, -5.0F, 8.0F, 4.0F, 3.0F, 0.0F, false);

			ear_left = new ModelRenderer(this);
			ear_left.func_78793_a(4.0F, -3.0F, 0.0F);
			// The ears and horns are passed to head through func_78792_a and are not listed in
			// func_225598_a_, so they are drawn only by way of head and turn along with it.
			head.func_78792_a(ear_left);
			ear_left.func_78784_a(10, 13).func_228303_a_(-1.0F, 4.0F, 1.0F, 4.0F, 4.0F, 1.0F, 0.0F, false);

			ear_right = new ModelRenderer(this);
			ear_right.func_78793_a(-3.0F, -3.0F, 0.0F);
			head.func_78792_a(ear_right);
			ear_right.func_78784_a(0, 13).func_228303_a_(-4.0F, 4.0F, 1.0F, 4.0F, 4.0F, 1.0F, 0.0F, false);

			horn_right = new ModelRenderer(this);
			horn_right.func_78793_a(-3.0F, -2.0F, 1.0F);
			head.func_78792_a(horn_right);
			horn_right.func_78784_a(6, 18).func_228303_a_(-3.0F, 1.0F, 1.0F, 2.0F, 6.0F, 1.0F, 0.0F, false);

			horn_left = new ModelRenderer(this);
			horn_left.func_78793_a(4.0F, -2.0F, 1.0F);
			head.func_78792_a(horn_left);
			horn_left.func_78784_a(0, 18).func_228303_a_(0.0F, 1.0F, 1.0F, 2.0F, 6.0F, 1.0F, 0.0F, false);

			body = new ModelRenderer(this);
			body.func_78793_a(1.0F, 2.0F, -2.0F);

			body.func_78784_a(0, 42).func_228303_a_(-9.0F, -6.0F, -10.0F, 16.0F, 19.0F, 22.0F, 0.0F, false);
			body.func_78784_a(0, 0).func_228303_a_(-8.0F, -5.0F, -9.0F, 14.0F, 15.0F, 27.0F, 0.0F, false);

			leg_one = new ModelRenderer(this);
			leg_one.func_78793_a(4.0F, 12.0F, -2.0F);
			leg_one.func_78784_a(82, 12).func_228303_a_(-3.0F, 0.0F, -7.0F, 6.0F, 12.0F, 8.0F, 0.0F, false);
			leg_one.func_78784_a(12, 9).func_228303_a_(-3.0F, 11.0F, -8.0F, 6.0F, 1.0F, 1.0F, 0.0F, false);

			leg_two = new ModelRenderer(this);
			leg_two.func_78793_a(-2.0F, 19.0F, -5.0F);
			leg_two.func_78784_a(80, 49).func_228303_a_(-5.0F, -7.0F, -4.0F, 6.0F, 12.0F, 8.0F, 0.0F, false);
			leg_two.func_78784_a(0, 11).func_228303_a_(-5.0F, 4.0F, -5.0F, 6.0F, 1.0F, 1.0F, 0.0F, false);

			leg_three = new ModelRenderer(this);
			leg_three.func_78793_a(4.0F, 16.0F, 9.0F);
			leg_three.func_78784_a(68, 75).func_228303_a_(-3.0F, -4.0F, -4.0F, 6.0F, 12.0F, 8.0F, 0.0F, false);
			leg_three.func_78784_a(10, 7).func_228303_a_(-3.0F, 7.0F, -5.0F, 6.0F, 1.0F, 1.0F, 0.0F, false);

			leg_four = new ModelRenderer(this);
			leg_four.func_78793_a(-3.0F, 16.0F, 9.0F);
			leg_four.func_78784_a(55, 0).func_228303_a_(-4.0F, -4.0F, -4.0F, 6.0F, 12.0F, 8.0F, 0.0F, false);
			leg_four.func_78784_a(14, 11).func_228303_a_(-4.0F, 7.0F, -5.0F, 6.0F, 1.0F, 1.0F, 0.0F, false);

			tail = new ModelRenderer(this);
			tail.func_78793_a(1.0F, -5.0F, 16.0F);
			tail.func_78784_a(0, 7).func_228303_a_(-3.0F, 4.0F, 0.0F, 4.0F, 2.0F, 2.0F, 0.0F, false);
		}

		/**
		 * The colour and alpha arguments are never passed on, so the parts are drawn without any
		 * tint given here. Seven root parts are rendered in a fixed order.
		 */
		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red,
				float green, float blue, float alpha) {
			head.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			body.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			leg_one.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			leg_two.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			leg_three.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			leg_four.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			tail.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
		}

		/**
		 * Writes the three rotation fields of the given part directly and overwrites whatever a
		 * previous frame left there.
		 */
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		@Override
		public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
			// Dividing by 180/π turns degrees into radians; for example a netHeadYaw of 90 gives
			// π/2, about 1.571.
			this.head.field_78796_g = netHeadYaw / (180F / (float) Math.PI);
			this.head.field_78795_f = headPitch / (180F / (float) Math.PI);

			// Legs four and two swing with the cosine while one and three take its negation, so
			// those pairs move in opposite phase. limbSwingAmount scales the swing, so at
			// limbSwingAmount = 0 every leg rests at 0.
			this.leg_four.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * 1.0F * limbSwingAmount;
			// Worked example: with limbSwing 0 and limbSwingAmount 0.5 the cosine is 1, so
			// leg_four and leg_two get 0.5 and leg_one and leg_three get -0.5. The tail, ears and
			// horns keep their fixed pose.
			this.leg_one.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * -1.0F * limbSwingAmount;
			this.leg_two.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * 1.0F * limbSwingAmount;
			this.leg_three.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * -1.0F * limbSwingAmount;
		}
	}
}

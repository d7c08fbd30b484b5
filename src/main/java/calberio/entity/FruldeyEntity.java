/*
 * Defines a creature entity called fruldey, with its spawn egg, spawn rules, AI, attributes,
 * sounds, drops, model and renderer. The mod framework first calls initElements to build the
 * EntityType and store it in the static entity field. It then calls init during common setup, and
 * the client model event calls registerModels. Both read that static field, so they depend on
 * initElements running first. CustomEntity holds the server-side behaviour, and Modelfruldey
 * supplies the geometry and limb animation for the renderer.
 */
package calberio.entity;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import calberio.CalberioModElements;
import calberio.item.IceBerriesItem;
import calberio.itemgroup.ExoMiscItemGroup;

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
import net.minecraft.entity.ai.goal.AvoidEntityGoal;
import net.minecraft.entity.ai.goal.HurtByTargetGoal;
import net.minecraft.entity.ai.goal.LookAtGoal;
import net.minecraft.entity.ai.goal.LookRandomlyGoal;
import net.minecraft.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.entity.ai.goal.NearestAttackableTargetGoal;
import net.minecraft.entity.ai.goal.RandomWalkingGoal;
import net.minecraft.entity.ai.goal.SwimGoal;
import net.minecraft.entity.passive.AnimalEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.SpawnEggItem;
import net.minecraft.util.DamageSource;
import net.minecraft.util.ResourceLocation;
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
public class FruldeyEntity extends CalberioModElements.ModElement {
	/**
	 * Stays null until initElements runs; the spawn egg, the spawn rules, the renderer and the
	 * packet constructor all read it afterwards.
	 */
	public static EntityType entity = null;

	/**
	 * Registers this instance on the mod event bus so that the annotated registerModels handler
	 * receives ModelRegistryEvent.
	 */
	public FruldeyEntity(CalberioModElements instance) {
		super(instance, 113);
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
	}

	@Override
	public void initElements() {
		// Builds a CREATURE-class type with a 0.6 by 1.95 hitbox, a tracking range of 64 and
		// updates every 3 ticks. The custom client factory makes client-side spawns go through the
		// packet constructor.
		entity = (EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.CREATURE)
				.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
				.setCustomClientFactory(CustomEntity::new).func_220321_a(0.6f, 1.95f)
				.func_206830_a("fruldey").setRegistryName("fruldey"));
		// These lambdas read the static field each time they are invoked, not when they are added,
		// so they pick up the type assigned just above.
		elements.entities.add(() -> entity);
		elements.items.add(() -> new SpawnEggItem(entity, -3394816, -26266,
						new Item.Properties().func_200916_a(ExoMiscItemGroup.tab)).setRegistryName("fruldey"));
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		// Scans every registered biome and adds a spawn entry only to the two whose registry keys
		// match. Each match gets weight 35 and groups of 5 to 12.
		for (Biome biome : ForgeRegistries.BIOMES.getValues())
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("calberio:highfield"))
					|| ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("calberio:redjungle"))) {
				biome.func_76747_a(EntityClassification.CREATURE)
						.add(new Biome.SpawnListEntry(entity, 35, 5, 12));
			}
		// Registered once, outside the loop. Spawns must stand on the ground at the
		// motion-blocking-without-leaves height and pass the standard animal spawn check.
		EntitySpawnPlacementRegistry.func_209343_a(entity, EntitySpawnPlacementRegistry.PlacementType.ON_GROUND,
				Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, AnimalEntity::func_223316_b);
	}

	@SubscribeEvent
	@OnlyIn(Dist.CLIENT)
	public void registerModels(ModelRegistryEvent event) {
		// Each renderer is a MobRenderer with a 0.5 shadow radius that uses this model and returns
		// one fixed texture for every instance.
		RenderingRegistry.registerEntityRenderingHandler(entity, renderManager -> {
			return new MobRenderer(renderManager, new Modelfruldey(), 0.5f) {
				@Override
				public ResourceLocation func_110775_a(Entity entity) {
					return new ResourceLocation("calberio:textures/fruldey.png");
				}
			};
		});
	}

	public static class CustomEntity extends CreatureEntity {

		/**
		 * Client-side path selected by setCustomClientFactory; the packet is ignored and the type
		 * comes from the static field.
		 */
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			// Zero experience, so killing it yields no XP; the second call keeps the AI enabled.
			this.field_70728_aV = 0;
			func_94061_f(false);

		}

		@Override
		protected void func_184651_r() {
			super.func_184651_r();
			this.field_70714_bg.func_75776_a(1, new MeleeAttackGoal(this, 1.2, false));
			this.field_70714_bg.func_75776_a(2, new RandomWalkingGoal(this, 1));
			// When hurt, it targets the attacker and also alerts nearby mobs of this same class to
			// join in.
			this.field_70715_bh.func_75776_a(3,
					(new HurtByTargetGoal(this, new Class[0])).func_220794_a(new Class[] { this.getClass() }));
			this.field_70714_bg.func_75776_a(4, new LookRandomlyGoal(this));
			this.field_70714_bg.func_75776_a(5, new SwimGoal(this));
			// Actively hunts Sirreta within line of sight, which gives MeleeAttackGoal something
			// to chase besides whoever hurt it.
			this.field_70715_bh.func_75776_a(6, new NearestAttackableTargetGoal(this, SirretaEntity.CustomEntity.class,
					true, true));
			this.field_70714_bg.func_75776_a(7, new AvoidEntityGoal(this, ThornakeEntity.CustomEntity.class, 6, 1, 1.2));
			this.field_70714_bg.func_75776_a(8, new LookAtGoal(this, SirretaEntity.CustomEntity.class, 6));
		}

		public CreatureAttribute func_70668_bt() {
			return CreatureAttribute.field_223222_a_;
		}

		@Override
		protected void func_213333_a(DamageSource source, int looting, boolean recentlyHitIn) {
			super.func_213333_a(source, looting, recentlyHitIn);
			this.func_199701_a_(new ItemStack(IceBerriesItem.item, 1));
		}

		@Override
		public net.minecraft.util.SoundEvent func_184639_G() {
			// Reuses the vanilla rabbit sounds; the namespace defaults to minecraft because the
			// path has no prefix.
			return ForgeRegistries.SOUND_EVENTS
					.getValue(new ResourceLocation("entity.rabbit.ambient"));
		}

		@Override
		public net.minecraft.util.SoundEvent func_184601_bQ(DamageSource ds) {
			return ForgeRegistries.SOUND_EVENTS
					.getValue(new ResourceLocation("entity.rabbit.hurt"));
		}

		@Override
		public net.minecraft.util.SoundEvent func_184615_bR() {
			return ForgeRegistries.SOUND_EVENTS
					.getValue(new ResourceLocation("entity.rabbit.death"));
		}

		@Override
		protected float func_70599_aP() {
			return 1;
		}

		@Override
		protected void func_110147_ax() {
			super.func_110147_ax();
			if (this.func_110148_a(SharedMonsterAttributes.field_111263_d) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.4);
			if (this.func_110148_a(SharedMonsterAttributes.field_111267_a) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(18);
			if (this.func_110148_a(SharedMonsterAttributes.field_188791_g) != null)
				this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(0);
			if (this.func_110148_a(SharedMonsterAttributes.field_111264_e) == null)
				this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111264_e);
			this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(2);
		}

	}

	/**
	 * Each part is a pivot point plus a box cut from a 64 by 64 texture at a given offset.
	 */
	public static class Modelfruldey extends EntityModel<Entity> {
		private final ModelRenderer head;
		private final ModelRenderer body;
		private final ModelRenderer right_arm;
		private final ModelRenderer left_arm;
		private final ModelRenderer right_leg;
		private final ModelRenderer left_leg;
		private final ModelRenderer tail;
		private final ModelRenderer tailtwo;

		public Modelfruldey() {
			field_78090_t = 64;
			field_78089_u = 64;

			head = new ModelRenderer(this);
			head.func_78793_a(0.0F, -1.0F, 1.0F);
			head.func_78784_a(0, 0).func_228303_a_(-4.0F, -4.0F, -4.0F, 8.0F, 8.0F, 8.0F, 0.0F, false);

			body = new ModelRenderer(this);
			body.func_78793_a(0.0F, 4.0F, 1.0F);
			body.func_78784_a(0, 16).func_228303_a_(-4.0F, -1.0F, -2.0F, 8.0F, 10.0F, 4.0F, 0.0F, false);
			// A zero-depth box, so it draws a flat plane at z -2.2, just in front of the body's
			// front face at -2.0.
			body.func_78784_a(0, 0).func_228303_a_(-1.0F, 0.0F, -2.2F, 4.0F, 4.0F, 0.0F, 0.0F, false);

			right_arm = new ModelRenderer(this);
			right_arm.func_78793_a(-5.0F, 5.0F, 2.0F);
			right_arm.func_78784_a(37, 37).func_228303_a_(-2.0F, -2.0F, -2.0F, 3.0F, 16.0F, 3.0F, 0.0F, false);

			left_arm = new ModelRenderer(this);
			left_arm.func_78793_a(5.0F, 5.0F, 2.0F);
			left_arm.func_78784_a(32, 0).func_228303_a_(-1.0F, -2.0F, -2.0F, 3.0F, 16.0F, 3.0F, 0.0F, false);

			right_leg = new ModelRenderer(this);
			right_leg.func_78793_a(-2.0F, 15.0F, 1.0F);
			right_leg.func_78784_a(0, 30).func_228303_a_(-2.0F, -2.0F, -2.0F, 4.0F, 11.0F, 4.0F, 0.0F, false);

			left_leg = new ModelRenderer(this);
			left_leg.func_78793_a(2.0F, 15.0F, 1.0F);
			left_leg.func_78784_a(24, 24).func_228303_a_(-2.0F, -2.0F, -2.0F, 4.0F, 11.0F, 4.0F, 0.0F, false);

			tail = new ModelRenderer(this);
			tail.func_78793_a(0.0F, 13.0F, 3.0F);
			// Fixed tilt of about -60 degrees on X and 40 degrees on Z. The animation method never
			// touches the tails, so this pose stays permanent.
			setRotationAngle(tail, -1.0472F, 0.0F, 0.6981F);
			tail.func_78784_a(36, 11).func_228303_a_(-1.0F, -1.0F, 0.0F, 1.0F, 1.0F, 8.0F, 0.0F, false);

			tailtwo = new ModelRenderer(this);
			tailtwo.func_78793_a(-5.0F, 17.0F, 8.0F);
			setRotationAngle(tailtwo, -0.6109F, 0.0F, -0.3491F);
			tailtwo.func_78784_a(24, 16).func_228303_a_(-1.2413F, -7.1432F, -0.4065F, 1.0F, 8.0F, 1.0F, 0.0F, false);
		}

		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay,
				float red, float green, float blue, float alpha) {
			// Draws all eight parts with the same light and overlay values.
			head.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			body.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			right_arm.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			left_arm.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			right_leg.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			left_leg.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			tail.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			tailtwo.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
		}

		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		@Override
		public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks,
				float netHeadYaw, float headPitch) {
			// Converts degrees to radians by dividing by 180/pi. A head yaw of 90 degrees gives
			// about 1.571 radians.
			this.head.field_78796_g = netHeadYaw / (180F / (float) Math.PI);
			this.head.field_78795_f = headPitch / (180F / (float) Math.PI);
			// Adding pi inverts the cosine, so the right arm swings opposite the left. At
			// limbSwing 0 and amount 1, the right arm is -1 and the left arm is 1. The legs use
			// frequency 1.0 against the arms' 0.6662, so the two pairs drift out of step.
			this.right_arm.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F + (float) Math.PI) * 1.0F
					* limbSwingAmount;
			this.left_leg.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * -1.0F * limbSwingAmount;
			this.left_arm.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F) * 1.0F * limbSwingAmount;
			this.right_leg.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * 1.0F * limbSwingAmount;
		}
	}

}

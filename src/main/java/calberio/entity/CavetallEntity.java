/*
 * Defines a hostile mob: it builds the entity type and spawn egg, adds a spawn entry to one biome,
 * and on the client attaches a renderer with a multi-part box model. The static entity field is
 * filled by initElements and then read by init, by the renderer registration, by the egg supplier
 * and by the packet constructor, so those steps rely on initElements having run first.
 * CustomEntity holds the AI goals, sounds and attribute values. Modelcavetall builds its parts
 * once and re-poses the head and legs each frame from the renderer's animation inputs.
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
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.goal.HurtByTargetGoal;
import net.minecraft.entity.ai.goal.LookRandomlyGoal;
import net.minecraft.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.entity.ai.goal.NearestAttackableTargetGoal;
import net.minecraft.entity.ai.goal.RandomWalkingGoal;
import net.minecraft.entity.monster.MonsterEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.Item;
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
public class CavetallEntity extends CalberioModElements.ModElement {
	/**
	 * Shared entity type. It stays null until initElements assigns it, and every later
	 * registration step and the client constructor read it from here.
	 */
	public static EntityType entity = null;
	public CavetallEntity(CalberioModElements instance) {
		super(instance, 106);
		// Registering this instance on the mod event bus is what lets the @SubscribeEvent method
		// registerModels receive ModelRegistryEvent; without it the renderer would never be
		// attached.
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
	}

	@Override
	public void initElements() {
		// The type is built with the AMBIENT classification, which must match the spawn list
		// chosen in init. Passing CustomEntity::new as the client factory routes packet-spawned
		// entities through the packet constructor.
		entity = EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.AMBIENT)
				.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
				.setCustomClientFactory(CustomEntity::new).func_220321_a(0.6f, 4.7f)
				.func_206830_a("cavetall").setRegistryName("cavetall");
		// Suppliers are stored rather than objects, so the registry reads the entity type and
		// builds the egg later. Both depend on entity already being set by the line above.
		elements.entities.add(() -> entity);
		elements.items
				.add(() -> new SpawnEggItem(entity, -1442049, -11264996, new Item.Properties().func_200916_a(ExoMiscItemGroup.tab))
						.setRegistryName("cavetall"));
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		// Scans every registered biome and keeps only the one whose key equals
		// calberio:desertmoon; if no biome has that key, no spawn entry is added at all.
		for (Biome biome : ForgeRegistries.BIOMES.getValues()) {
			boolean biomeCriteria = false;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("calberio:desertmoon")))
				biomeCriteria = true;
			if (!biomeCriteria)
				continue;
			// Adds an entry with weight 49 and group size 2 to 5 to the biome's AMBIENT list, the
			// same classification the type was built with.
			biome.func_76747_a(EntityClassification.AMBIENT).add(new Biome.SpawnListEntry(entity, 49, 2, 5));
		}
		// Placement is registered once, after the loop, whether or not a matching biome was found.
		EntitySpawnPlacementRegistry.func_209343_a(entity, EntitySpawnPlacementRegistry.PlacementType.NO_RESTRICTIONS,
				Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, MobEntity::func_223315_a);
	}

	@SubscribeEvent
	@OnlyIn(Dist.CLIENT)
	public void registerModels(ModelRegistryEvent event) {
		RenderingRegistry.registerEntityRenderingHandler(entity,
				renderManager -> new MobRenderer(renderManager, new Modelcavetall(), 0.8f) {
					@Override
					public ResourceLocation func_110775_a(Entity entity) {
						return new ResourceLocation("calberio:textures/cavetall_two.png");
					}
				});
	}
	public static class CustomEntity extends MonsterEntity {
		/**
		 * Used by the client factory set in initElements. It ignores the packet contents and
		 * delegates to the main constructor with the shared type, so entity must be non-null by
		 * then.
		 */
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			this(CavetallEntity.entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			field_70728_aV = 0;
			func_94061_f(false);
		}

		@Override
		protected void func_184651_r() {
			// Each goal's number is its priority, and a lower number wins. Movement goals go into
			// field_70714_bg and targeting goals into field_70715_bh, so attacking at 1 outranks
			// wandering at 3 and looking around at 4.
			super.func_184651_r();
			this.field_70714_bg.func_75776_a(1, new MeleeAttackGoal(this, 1.2, false));
			// Retaliation targeting is given this entity's own class, and it ranks above the
			// player search at priority 5, so an entity that was hit turns on its attacker before
			// seeking a player.
			this.field_70715_bh.func_75776_a(2, new HurtByTargetGoal(this, new Class[0]).func_220794_a(new Class[]{this.getClass()}));
			this.field_70714_bg.func_75776_a(3, new RandomWalkingGoal(this, 0.8));
			this.field_70714_bg.func_75776_a(4, new LookRandomlyGoal(this));
			// The two true flags ask the player search to check line of sight and to stay nearby.
			this.field_70715_bh.func_75776_a(5, new NearestAttackableTargetGoal(this, PlayerEntity.class, true, true));
		}

		@Override
		public CreatureAttribute func_70668_bt() {
			return CreatureAttribute.field_223222_a_;
		}

		@Override
		protected void func_213333_a(DamageSource source, int looting, boolean recentlyHitIn) {
			// Only delegates, so drops are whatever the superclass produces.
			super.func_213333_a(source, looting, recentlyHitIn);
		}

		@Override
		public net.minecraft.util.SoundEvent func_184639_G() {
			// The sound is looked up by key on every call. A key without a namespace, as here,
			// resolves in the minecraft namespace, so these reuse the built-in enderman sounds.
			return ForgeRegistries.SOUND_EVENTS
					.getValue(new ResourceLocation("entity.enderman.ambient"));
		}

		@Override
		public net.minecraft.util.SoundEvent func_184601_bQ(DamageSource damagesource) {
			return ForgeRegistries.SOUND_EVENTS
					.getValue(new ResourceLocation("entity.enderman.hurt"));
		}

		@Override
		public net.minecraft.util.SoundEvent func_184615_bR() {
			return ForgeRegistries.SOUND_EVENTS
					.getValue(new ResourceLocation("entity.enderman.death"));
		}

		@Override
		protected float func_70599_aP() {
			return 1F;
		}

		@Override
		protected void func_110147_ax() {
			super.func_110147_ax();
			// The first three attributes are set only if already present, so a missing one is
			// skipped silently.
			if (this.func_110148_a(SharedMonsterAttributes.field_111263_d) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.5);
			if (this.func_110148_a(SharedMonsterAttributes.field_111267_a) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(26);
			if (this.func_110148_a(SharedMonsterAttributes.field_188791_g) != null)
				this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(0);
			// The fourth attribute is registered first if absent, which guarantees that the
			// unconditional set on the next line never dereferences null.
			if (this.func_110148_a(SharedMonsterAttributes.field_111264_e) == null)
				this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111264_e);
			this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(4);
		}
	}

	public static class Modelcavetall extends EntityModel<Entity> {
		private final ModelRenderer head;
		private final ModelRenderer body_one;
		private final ModelRenderer body_two;
		private final ModelRenderer leg_one;
		private final ModelRenderer leg_one_a;
		private final ModelRenderer leg_one_b;
		private final ModelRenderer leg_two;
		private final ModelRenderer leg_two_a;
		private final ModelRenderer leg_two_b;
		private final ModelRenderer leg_three;
		private final ModelRenderer leg_three_a;
		private final ModelRenderer leg_three_b;
		private final ModelRenderer leg_four;
		private final ModelRenderer leg_four_a;
		private final ModelRenderer leg_four_b;
		private final ModelRenderer right_arm;
		private final ModelRenderer left_arm;

		public Modelcavetall() {
			field_78090_t = 128;
			field_78089_u = 128;

			// Head, both bodies and both arms sit at x = 1, and each leg pair and arm pair is
			// placed symmetrically around it: legs at 4 and -2, arms at -5 and 7, each 3 units
			// from the centre.
			head = new ModelRenderer(this);
			head.func_78793_a(1.0F, -45.0F, -13.0F);
			head.func_78784_a(28, 28).func_228303_a_(-5.0F, -5.6354F, -4.9459F, 10.0F, 11.0F, 9.0F, 0.0F, false);

			body_one = new ModelRenderer(this);
			body_one.func_78793_a(1.0F, -36.0F, -12.0F);
			// 0.4363 rad is about 25°, the forward lean shared by both body parts. The upper leg
			// segments use -0.4363 to tilt the opposite way.
			setRotationAngle(body_one, 0.4363F, 0.0F, 0.0F);
			body_one.func_78784_a(28, 0).func_228303_a_(-4.0F, -2.9298F, -3.6189F, 8.0F, 16.0F, 7.0F, 0.0F, false);

			body_two = new ModelRenderer(this);
			body_two.func_78793_a(1.0F, -22.0F, -5.0F);
			setRotationAngle(body_two, 0.4363F, 0.0F, 0.0F);
			body_two.func_78784_a(28, 48).func_228303_a_(-4.0F, -2.5764F, -2.0464F, 8.0F, 17.0F, 5.0F, 0.0F, false);

			leg_one = new ModelRenderer(this);
			leg_one.func_78793_a(4.0F, -7.0F, -3.0F);


			leg_one_a = new ModelRenderer(this);
			leg_one_a.func_78793_a(0.0F, 0.0F, 0.0F);
			// Each _a and _b part is attached to its leg, so it is drawn and swung through the leg
			// rather than directly by the render method.
			leg_one.func_78792_a(leg_one_a);
			setRotationAngle(leg_one_a, -0.4363F, 0.0F, 0.0F);
			leg_one_a.func_78784_a(14, 62).func_228303_a_(-2.0F, -3.6129F, -1.2785F, 4.0F, 19.0F, 3.0F, 0.0F, false);

			leg_one_b = new ModelRenderer(this);
			// The lower segment is offset 16 down and 6 forward from the leg pivot and has no tilt
			// of its own, so it hangs straight below the tilted upper segment.
			leg_one_b.func_78793_a(0.0F, 16.0F, -6.0F);
			leg_one.func_78792_a(leg_one_b);
			leg_one_b.func_78784_a(0, 70).func_228303_a_(-2.0F, -2.0F, -2.0F, 4.0F, 17.0F, 3.0F, 0.0F, false);

			leg_two = new ModelRenderer(this);
			leg_two.func_78793_a(-2.0F, -7.0F, -3.0F);


			leg_two_a = new ModelRenderer(this);
			leg_two_a.func_78793_a(0.0F, 0.0F, 0.0F);
			leg_two.func_78792_a(leg_two_a);
			setRotationAngle(leg_two_a, -0.4363F, 0.0F, 0.0F);
			leg_two_a.func_78784_a(58, 0).func_228303_a_(-2.0F, -3.6129F, -1.2785F, 4.0F, 19.0F, 3.0F, 0.0F, false);

			leg_two_b = new ModelRenderer(this);
			leg_two_b.func_78793_a(0.0F, 16.0F, -6.0F);
			leg_two.func_78792_a(leg_two_b);
			leg_two_b.func_78784_a(68, 42).func_228303_a_(-2.0F, -2.0F, -2.0F, 4.0F, 17.0F, 3.0F, 0.0F, false);

			leg_three = new ModelRenderer(this);
			leg_three.func_78793_a(4.0F, -7.0F, 4.0F);
			// 3.1416 rad is about 180° of yaw, which turns the rear legs' attached segments to
			// face backward and mirror the front pair. The x rotation set here is overwritten
			// every frame by the pose method.
			setRotationAngle(leg_three, 0.0F, 3.1416F, 0.0F);


			leg_three_a = new ModelRenderer(this);
			leg_three_a.func_78793_a(0.0F, 0.0F, 0.0F);
			leg_three.func_78792_a(leg_three_a);
			setRotationAngle(leg_three_a, -0.4363F, 0.0F, 0.0F);
			leg_three_a.func_78784_a(54, 54).func_228303_a_(-2.0F, -3.6132F, -1.2787F, 4.0F, 19.0F, 3.0F, 0.0F, false);

			leg_three_b = new ModelRenderer(this);
			leg_three_b.func_78793_a(0.0F, 16.0F, -6.0F);
			leg_three.func_78792_a(leg_three_b);
			leg_three_b.func_78784_a(68, 68).func_228303_a_(-2.0F, -2.0F, -2.0F, 4.0F, 17.0F, 3.0F, 0.0F, false);

			leg_four = new ModelRenderer(this);
			leg_four.func_78793_a(-2.0F, -7.0F, 4.0F);
			setRotationAngle(leg_four, 0.0F, 3.1416F, 0.0F);


			leg_four_a = new ModelRenderer(this);
			leg_four_a.func_78793_a(0.0F, 0.0F, 0.0F);
			leg_four.func_78792_a(leg_four_a);
			setRotationAngle(leg_four_a, -0.4363F, 0.0F, 0.0F);
			leg_four_a.func_78784_a(0, 48).func_228303_a_(-2.0F, -3.6132F, -1.2787F, 4.0F, 19.0F, 3.0F, 0.0F, false);

			leg_four_b = new ModelRenderer(this);
			leg_four_b.func_78793_a(0.0F, 16.0F, -6.0F);
			leg_four.func_78792_a(leg_four_b);
			leg_four_b.func_78784_a(66, 22).func_228303_a_(-2.0F, -2.0F, -2.0F, 4.0F, 17.0F, 3.0F, 0.0F, false);

			right_arm = new ModelRenderer(this);
			right_arm.func_78793_a(-5.0F, -36.0F, -11.0F);
			// The arms lean by -0.3491 rad (about 20°), and their z rolls of ±0.0873 rad (about
			// 5°) have opposite signs so the two arms splay out symmetrically.
			setRotationAngle(right_arm, -0.3491F, 0.0F, 0.0873F);
			right_arm.func_78784_a(14, 14).func_228303_a_(-2.0302F, -2.4069F, -1.9488F, 4.0F, 45.0F, 3.0F, 0.0F, false);

			left_arm = new ModelRenderer(this);
			left_arm.func_78793_a(7.0F, -36.0F, -11.0F);
			setRotationAngle(left_arm, -0.3491F, 0.0F, -0.0873F);
			left_arm.func_78784_a(0, 0).func_228303_a_(-1.9207F, -2.5237F, -1.9913F, 4.0F, 45.0F, 3.0F, 0.0F, false);
		}

		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
			// Only the nine root parts are drawn; the leg segments are drawn through their
			// parents. The colour and alpha arguments are not passed on.
			head.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			body_one.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			body_two.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			leg_one.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			leg_two.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			leg_three.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			leg_four.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			right_arm.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			left_arm.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
		}

		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			// Assigns x, y and z rotations in radians. The constructor uses it for static poses,
			// and the pose method may overwrite the x value later.
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		@Override
		public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
			// All four legs share the same limbSwing wave scaled by limbSwingAmount. Legs one and
			// three, both at x = 4, get the negative sign, and legs two and four, both at x = -2,
			// get the positive sign, so the two sides swing opposite each other. A limbSwingAmount
			// of 0 sets every leg's x rotation to 0.
			this.leg_one.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * -1.0F * limbSwingAmount;
			this.leg_two.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * 1.0F * limbSwingAmount;
			this.leg_three.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * -1.0F * limbSwingAmount;

			// Dividing by 180/π converts degrees to radians; for example, a netHeadYaw of 90
			// becomes about 1.5708.
			this.head.field_78796_g = netHeadYaw / (180F / (float) Math.PI);
			this.head.field_78795_f = headPitch / (180F / (float) Math.PI);
			this.leg_four.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * 1.0F * limbSwingAmount;
		}
	}
}

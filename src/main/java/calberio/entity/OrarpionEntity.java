/*
 * Defines a small six-legged ground mob with its registration, spawning, behaviour and client-side
 * model. initElements builds the EntityType into the static entity field and queues the type and a
 * spawn egg for registration. init then adds the type to the spawn lists of three named biomes,
 * and registerModels binds a renderer that draws Modelorarpion with a fixed texture. CustomEntity
 * and the renderer both read the static entity field, so initElements must run before either is
 * used.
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
import net.minecraft.entity.CreatureEntity;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntitySpawnPlacementRegistry;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.goal.HurtByTargetGoal;
import net.minecraft.entity.ai.goal.LookRandomlyGoal;
import net.minecraft.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.entity.ai.goal.RandomWalkingGoal;
import net.minecraft.entity.ai.goal.SwimGoal;
import net.minecraft.entity.projectile.PotionEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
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
public class OrarpionEntity extends CalberioModElements.ModElement {
	/**
	 * Shared by every registration step and by the packet constructor of CustomEntity; it stays
	 * null until initElements runs, so anything reading it earlier sees null.
	 */
	public static EntityType entity = null;

	public OrarpionEntity(CalberioModElements instance) {
		super(instance, 108);
		// Registering on the mod event bus is what lets the @SubscribeEvent method registerModels
		// receive the model registry event.
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
	}

	@Override
	public void initElements() {
		// The builder names the type "orarpion", sizes it 0.4 by 1, and sets a tracking range of
		// 64 with updates every 3 ticks; the custom client factory routes network spawns through
		// the packet constructor.
		entity = (EntityType.Builder.<CustomEntity>func_220322_a(OrarpionEntity.CustomEntity::new, EntityClassification.AMBIENT)
				.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
				.setCustomClientFactory(OrarpionEntity.CustomEntity::new).func_220320_c().func_220321_a(0.4f, 1f)
				.func_206830_a("orarpion").setRegistryName("orarpion"));
		// The supplier reads the static field when it is called, not when it is created, so it
		// yields the type built just above.
		elements.entities.add(() -> entity);
		// The spawn egg shares the entity's registry name and goes in the ExoMiscItemGroup tab;
		// its two colour ints are passed as they stand.
		elements.items.add(() -> new SpawnEggItem(entity, -816312, -9813735, new Item.Properties().func_200916_a(ExoMiscItemGroup.tab)).setRegistryName("orarpion"));
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		// Each registered biome is checked against three registry names; a biome matching any one
		// of them gets the spawn entry, and all others are skipped.
		for (Biome biome : ForgeRegistries.BIOMES.getValues()) {
			boolean biomeCriteria = false;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("calberio:marsdesert")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("calberio:marswastes")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("calberio:martian_depths")))
				biomeCriteria = true;
			if (!biomeCriteria)
				continue;
			// Spawn weight 43 in the ambient list, in groups of 5 to 14; calling init a second
			// time would add a duplicate entry to the same list.
			biome.func_76747_a(EntityClassification.AMBIENT).add(new Biome.SpawnListEntry(entity, 43, 5, 14));
		}
		// Placement is registered once, after the loop, with no placement restriction and heights
		// taken from the heightmap that ignores leaves.
		EntitySpawnPlacementRegistry.func_209343_a(entity, EntitySpawnPlacementRegistry.PlacementType.NO_RESTRICTIONS,
				Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, MobEntity::func_223315_a);
	}

	@SubscribeEvent
	@OnlyIn(Dist.CLIENT)
	public void registerModels(ModelRegistryEvent event) {
		// Client only; each renderer draws a new Modelorarpion with a shadow radius of 0.3.
		RenderingRegistry.registerEntityRenderingHandler(entity, renderManager -> {
			return new MobRenderer(renderManager, new Modelorarpion(), 0.3f) {
				// Every instance uses the one texture, whatever entity is passed in.
				@Override
				public ResourceLocation func_110775_a(Entity entity) {
					return new ResourceLocation("calberio:textures/orarpion.png");
				}
			};
		});
	}

	public static class CustomEntity extends CreatureEntity {
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			// The spawn packet supplies no type here, so the static entity field provides it and
			// must already be set.
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			field_70728_aV = 3;
			func_94061_f(false);
		}

		@Override
		protected void func_184651_r() {
			super.func_184651_r();
			// Goals with smaller numbers take precedence: melee attack at speed 1.2 comes first,
			// then wandering and looking around, with swimming last.
			this.field_70714_bg.func_75776_a(1, new MeleeAttackGoal(this, 1.2, false));
			this.field_70714_bg.func_75776_a(2, new RandomWalkingGoal(this, 1.0));
			// Targeting uses a separate selector: the mob targets whatever hurts it, with its own
			// class passed to the goal's extra class setting.
			this.field_70715_bh
					.func_75776_a(3, new HurtByTargetGoal(this, new Class[0]).func_220794_a(new Class[] { this.getClass() }));
			this.field_70714_bg.func_75776_a(4, new LookRandomlyGoal(this));
			this.field_70714_bg.func_75776_a(5, new SwimGoal(this));
		}

		@Override
		public CreatureAttribute func_70668_bt() {
			return CreatureAttribute.field_223224_c_;
		}

		@Override
		protected void func_213333_a(DamageSource source, int looting, boolean recentlyHitIn) {
			super.func_213333_a(source, looting, recentlyHitIn);
			// Adds one fixed item to the normal drops, whatever the looting level or whoever made
			// the kill.
			func_199701_a_(new ItemStack(Items.field_151070_bp, 1));
		}

		@Override
		public net.minecraft.util.SoundEvent func_184639_G() {
			// Ambient, hurt and death sounds reuse the spider sounds, looked up by name in the
			// sound registry on each call.
			return ForgeRegistries.SOUND_EVENTS
					.getValue(new ResourceLocation("entity.spider.ambient"));
		}

		@Override
		public net.minecraft.util.SoundEvent func_184601_bQ(DamageSource ds) {
			return ForgeRegistries.SOUND_EVENTS
					.getValue(new ResourceLocation("entity.spider.hurt"));
		}

		@Override
		public net.minecraft.util.SoundEvent func_184615_bR() {
			return ForgeRegistries.SOUND_EVENTS
					.getValue(new ResourceLocation("entity.spider.death"));
		}

		@Override
		protected float func_70599_aP() {
			return 1F;
		}

		@Override
		public boolean func_70097_a(DamageSource source, float amount) {
			// Damage whose direct source is a thrown potion entity is refused, as is one specific
			// shared damage source; both return false without calling super, so no damage is
			// applied.
			if (source.func_76364_f() instanceof PotionEntity)
				return false;
			if (source == DamageSource.field_76379_h)
				return false;
			return super.func_70097_a(source, amount);
		}

		@Override
		protected void func_110147_ax() {
			super.func_110147_ax();
			// Each attribute is set only if present, except the last one, which is first added
			// when missing so the final base-value call cannot hit null; the values are 0.7, 6, 2
			// and 1.
			if (this.func_110148_a(SharedMonsterAttributes.field_111263_d) != null) {
				this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.7);
			}
			if (this.func_110148_a(SharedMonsterAttributes.field_111267_a) != null) {
				this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(6);
			}
			if (this.func_110148_a(SharedMonsterAttributes.field_188791_g) != null) {
				this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(2);
			}
			if (this.func_110148_a(SharedMonsterAttributes.field_111264_e) == null) {
				this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111264_e);
			}
			this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(1);
		}
	}

	public static class Modelorarpion extends EntityModel<Entity> {
		private final ModelRenderer head;
		private final ModelRenderer body;
		private final ModelRenderer leg_one;
		private final ModelRenderer leg_two;
		private final ModelRenderer leg_three;
		private final ModelRenderer leg_four;
		private final ModelRenderer leg_five;
		private final ModelRenderer leg_six;

		public Modelorarpion() {
			// The texture sheet is 32 by 32, and the texture offsets given to each box below index
			// into it.
			field_78090_t = 32;
			field_78089_u = 32;

			head = new ModelRenderer(this);
			// Each part gets its pivot first, and its boxes are placed relative to that pivot.
			head.func_78793_a(0.0F, 23.0F, -4.0F);
			head.func_78784_a(12, 12).func_228303_a_(-1.0F, -1.0F, -1.0F, 2.0F, 2.0F, 2.0F, 0.0F, false);

			body = new ModelRenderer(this);
			body.func_78793_a(0.0F, 23.0F, -2.0F);
			body.func_78784_a(0, 0).func_228303_a_(-2.0F, -2.0F, -1.0F, 4.0F, 3.0F, 4.0F, 0.0F, false);
			// The second body box is 2 by 2 by 5 and runs along positive z from 2 to 7 relative to
			// the body pivot.
			body.func_78784_a(0, 7).func_228303_a_(-1.0F, -1.0F, 2.0F, 2.0F, 2.0F, 5.0F, 0.0F, false);

			leg_one = new ModelRenderer(this);
			leg_one.func_78793_a(2.0F, 22.0F, -3.0F);
			// 0.6981 rad is about 40 degrees; the legs at negative x use the negated angle, so the
			// two sides mirror each other.
			setRotationAngle(leg_one, 0.0F, 0.0F, 0.6981F);
			leg_one.func_78784_a(12, 2).func_228303_a_(-0.5321F, -0.7144F, 0.0F, 4.0F, 1.0F, 1.0F, 0.0F, false);

			leg_two = new ModelRenderer(this);
			leg_two.func_78793_a(2.0F, 22.0F, 0.0F);
			setRotationAngle(leg_two, 0.0F, 0.0F, 0.6981F);
			leg_two.func_78784_a(12, 0).func_228303_a_(-0.5321F, -0.7144F, 0.0F, 4.0F, 1.0F, 1.0F, 0.0F, false);

			leg_three = new ModelRenderer(this);
			leg_three.func_78793_a(-2.0F, 22.0F, -3.0F);
			setRotationAngle(leg_three, 0.0F, 0.0F, -0.6981F);
			leg_three.func_78784_a(9, 7).func_228303_a_(-3.5233F, -0.8088F, 0.0F, 4.0F, 1.0F, 1.0F, 0.0F, false);

			leg_four = new ModelRenderer(this);
			leg_four.func_78793_a(-2.0F, 22.0F, 0.0F);
			setRotationAngle(leg_four, 0.0F, 0.0F, -0.6981F);
			leg_four.func_78784_a(9, 9).func_228303_a_(-3.5233F, -0.8088F, 0.0F, 4.0F, 1.0F, 1.0F, 0.0F, false);

			leg_five = new ModelRenderer(this);
			leg_five.func_78793_a(1.0F, 23.0F, 3.0F);
			// 0.7854 rad is a quarter of pi, 45 degrees; leg_six mirrors it with the negative
			// angle.
			setRotationAngle(leg_five, 0.0F, 0.0F, 0.7854F);
			leg_five.func_78784_a(6, 14).func_228303_a_(-0.4142F, -1.0F, 0.0F, 2.0F, 1.0F, 1.0F, 0.0F, false);

			leg_six = new ModelRenderer(this);
			leg_six.func_78793_a(-1.0F, 23.0F, 3.0F);
			setRotationAngle(leg_six, 0.0F, 0.0F, -0.7854F);
			leg_six.func_78784_a(0, 14).func_228303_a_(-1.5858F, -1.0F, 0.0F, 2.0F, 1.0F, 1.0F, 0.0F, false);
		}

		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay,
				float red, float green, float blue, float alpha) {
			// All eight parts are drawn as separate roots, so none inherits another's rotation or
			// pivot.
			head.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			body.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			leg_one.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			leg_two.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			leg_three.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			leg_four.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			leg_five.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			leg_six.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
		}

		/**
		 * Angles are in radians around x, y and z; the constructor sets the z tilt of each leg,
		 * and the animation method below later overwrites only the y angle.
		 */
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		@Override
		public void func_225597_a_(Entity entityIn, float limbSwing, float limbSwingAmount, float ageInTicks,
				float netHeadYaw, float headPitch) {
			// Every leg swings about its y axis by cos(limbSwing) times limbSwingAmount, with legs
			// one, two and five negated. For example, limbSwing 0 and amount 0.5 give leg_one -0.5
			// and leg_three 0.5 radians, while a still mob with amount 0 rests at 0.
			leg_five.field_78796_g = MathHelper.func_76134_b(limbSwing * 1.0f) * -1.0f * limbSwingAmount;
			leg_six.field_78796_g = MathHelper.func_76134_b(limbSwing * 1.0f) * 1.0f * limbSwingAmount;
			leg_four.field_78796_g = MathHelper.func_76134_b(limbSwing * 1.0f) * 1.0f * limbSwingAmount;
			leg_one.field_78796_g = MathHelper.func_76134_b(limbSwing * 1.0f) * -1.0f * limbSwingAmount;
			leg_two.field_78796_g = MathHelper.func_76134_b(limbSwing * 1.0f) * -1.0f * limbSwingAmount;
			leg_three.field_78796_g = MathHelper.func_76134_b(limbSwing * 1.0f) * 1.0f * limbSwingAmount;
		}
	}
}

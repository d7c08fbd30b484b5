/*
 * Registers a mod creature, its spawn egg, its spawn rules, a client renderer and a box model.
 * initElements builds the entity type and queues the type and the egg in the shared elements
 * lists. init, run at common setup, adds a spawn entry to one biome and sets placement rules.
 * registerModels, on the client, binds a renderer that pairs the model with one texture. The
 * static entity field is assigned in initElements and read by every later step and by the packet
 * constructor, so initElements must run first.
 */
package calberio.entity;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import java.util.function.Supplier;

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
import net.minecraft.entity.ai.goal.LookRandomlyGoal;
import net.minecraft.entity.ai.goal.RandomWalkingGoal;
import net.minecraft.entity.ai.goal.SwimGoal;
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
public class GothardEntity extends CalberioModElements.ModElement {
	public GothardEntity(CalberioModElements instance) {
		super(instance, 116);
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
	}

	/**
	 * Stays null until initElements runs. The lambdas queued there read it when they are called,
	 * not when they are added, so the egg and the type both see the built value.
	 */
	public static EntityType entity = null;
	@Override
	public void initElements() {
		// The hitbox is 0.6 wide and 1.8 tall, with a tracking range of 64 and updates every 3
		// ticks. The custom client factory sends spawn packets to the packet constructor. The same
		// name serves as both the type id and the registry name.
		entity = (EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.AMBIENT).setShouldReceiveVelocityUpdates(true)
				.setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(CustomEntity::new).func_220321_a(0.6f, 1.8f)).func_206830_a("gothard")
						.setRegistryName("gothard");
		elements.entities.add(() -> entity);
		// The egg captures entity inside the supplier, so building the egg before initElements has
		// assigned the type would give it a null type.
		elements.items.add(() -> new SpawnEggItem(entity, -11259856, -11392213, new Item.Properties().func_200916_a(ExoMiscItemGroup.tab))
				.setRegistryName("gothard"));
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		// Walks every registered biome but matches by registry key, so at most one biome gets the
		// entry. If that key is never registered, nothing spawns naturally.
		for (Biome biome : ForgeRegistries.BIOMES.getValues()) {
			boolean biomeCriteria = false;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("calberio:aliveocean")))
				biomeCriteria = true;
			if (!biomeCriteria)
				continue;
			// Only the biome keyed calberio:aliveocean gets an entry: weight 43, groups of 4
			// to 7. The AMBIENT list matches the classification given to the builder.
			biome.func_76747_a(EntityClassification.AMBIENT).add(new Biome.SpawnListEntry(entity, 43, 4, 7));
		}
		// Placement is set once, outside the loop, whether or not the biome was found.
		EntitySpawnPlacementRegistry.func_209343_a(entity, EntitySpawnPlacementRegistry.PlacementType.NO_RESTRICTIONS,
				Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, MobEntity::func_223315_a);
	}

	@SubscribeEvent
	@OnlyIn(Dist.CLIENT)
	public void registerModels(ModelRegistryEvent event) {
		RenderingRegistry.registerEntityRenderingHandler(entity, renderManager -> {
			// A new renderer and model are made each time the factory runs, with a shadow radius
			// of 0.5.
			return new MobRenderer(renderManager, new Modelgothard(), 0.5f) {
				public ResourceLocation func_110775_a(Entity entity) {
					// Every instance gets the same texture, whatever entity is passed in.
					return new ResourceLocation("calberio:textures/gothard.png");
				}
			};
		});
	}

	public static class CustomEntity extends CreatureEntity {
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			// Ignores the packet and uses the static type, so it depends on initElements having
			// already run.
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			field_70728_aV = 2;
			func_94061_f(false);
		}

		@Override
		protected void func_184651_r() {
			super.func_184651_r();
			// A lower number means higher priority in the goal selector. Wandering at speed 1
			// comes first, looking around second, and swimming third.
			this.field_70714_bg.func_75776_a(1, new RandomWalkingGoal(this, 1));
			this.field_70714_bg.func_75776_a(2, new LookRandomlyGoal(this));
			this.field_70714_bg.func_75776_a(3, new SwimGoal(this));
		}

		public CreatureAttribute func_70668_bt() {
			return CreatureAttribute.field_223222_a_;
		}

		@Override
		protected void func_213333_a(DamageSource source, int looting, boolean recentlyHitIn) {
			super.func_213333_a(source, looting, recentlyHitIn);
		}

		public SoundEvent func_184639_G() {
			// A key with no namespace resolves to the minecraft namespace. The sound is looked up
			// in the registry on every call, not cached.
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.cat.ambient"));
		}

		public SoundEvent func_184601_bQ(DamageSource ds) {
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.cat.hurt"));
		}

		public SoundEvent func_184615_bR() {
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.cat.death"));
		}

		@Override
		protected float func_70599_aP() {
			return 1F;
		}

		@Override
		protected void func_110147_ax() {
			super.func_110147_ax();
			// The first three values (0.5, 17, 0) are only set when the attribute is already
			// present, and are otherwise skipped silently.
			if (this.func_110148_a(SharedMonsterAttributes.field_111263_d) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.5);
			if (this.func_110148_a(SharedMonsterAttributes.field_111267_a) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(17);
			if (this.func_110148_a(SharedMonsterAttributes.field_188791_g) != null)
				this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(0);
			// This attribute is registered when missing, so the unguarded set on the next line
			// always finds it and gets 2.
			if (this.func_110148_a(SharedMonsterAttributes.field_111264_e) == null)
				this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111264_e);
			this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(2);
		}
	}

	/**
	 * Seven parts, each built once in the constructor. Only the four legs change after that.
	 */
	public static class Modelgothard extends EntityModel<Entity> {
		private final ModelRenderer head;
		private final ModelRenderer body;
		private final ModelRenderer leg_one;
		private final ModelRenderer leg_two;
		private final ModelRenderer leg_three;
		private final ModelRenderer leg_four;
		private final ModelRenderer tail;

		public Modelgothard() {
			// Texture width and height are 64 by 64. Each UV offset below, plus the size of its
			// box, must fit inside that area.
			field_78090_t = 64;
			field_78089_u = 64;

			head = new ModelRenderer(this);
			head.func_78793_a(-1.0F, -1.0F, -12.0F);
			// 0.4363 radians is about 25 degrees, tilting the head about the x axis.
			setRotationAngle(head, 0.4363F, 0.0F, 0.0F);
			// Each part sets its pivot first, then adds boxes. A box takes a UV offset, a corner
			// relative to the pivot, and a width, height and depth. The head gets five boxes, for
			// example this 7 by 6 by 7 one at UV (0, 29).
			head.func_78784_a(0, 29).func_228303_a_(-2.0F, -2.9572F, -3.7641F, 7.0F, 6.0F, 7.0F, 0.0F, false);
			head.func_78784_a(21, 29).func_228303_a_(-1.0F, -0.9572F, -6.7641F, 5.0F, 4.0F, 3.0F, 0.0F, false);
			head.func_78784_a(38, 0).func_228303_a_(-2.0F, 3.0428F, -1.7641F, 7.0F, 5.0F, 5.0F, 0.0F, false);
			head.func_78784_a(10, 14).func_228303_a_(-3.0F, -2.4256F, 1.1229F, 1.0F, 2.0F, 4.0F, 0.0F, false);
			head.func_78784_a(0, 14).func_228303_a_(5.0F, -2.4256F, 1.1229F, 1.0F, 2.0F, 4.0F, 0.0F, false);

			body = new ModelRenderer(this);
			body.func_78793_a(-1.0F, 8.0F, -6.0F);
			body.func_78784_a(0, 0).func_228303_a_(-3.0F, -3.0F, -4.0F, 9.0F, 9.0F, 20.0F, 0.0F, false);

			leg_one = new ModelRenderer(this);
			leg_one.func_78793_a(3.0F, 16.0F, -8.0F);
			leg_one.func_78784_a(0, 42).func_228303_a_(-2.0F, -2.0F, -2.0F, 4.0F, 10.0F, 4.0F, 0.0F, false);

			leg_two = new ModelRenderer(this);
			leg_two.func_78793_a(-2.0F, 16.0F, -8.0F);
			leg_two.func_78784_a(40, 41).func_228303_a_(-2.0F, -2.0F, -2.0F, 4.0F, 10.0F, 4.0F, 0.0F, false);

			leg_three = new ModelRenderer(this);
			leg_three.func_78793_a(-2.0F, 16.0F, 8.0F);
			// The rear legs shift their boxes instead of their pivots. leg_three has pivot x -2
			// with box x from 3 to 7, so it covers 1 to 5, the same span as leg_one. leg_four has
			// pivot 3 with box -7 to -3, so it covers -4 to 0, like leg_two. The rear legs still
			// rotate about their own pivots.
			leg_three.func_78784_a(24, 41).func_228303_a_(3.0F, -2.0F, -2.0F, 4.0F, 10.0F, 4.0F, 0.0F, false);

			leg_four = new ModelRenderer(this);
			leg_four.func_78793_a(3.0F, 16.0F, 8.0F);
			leg_four.func_78784_a(0, 0).func_228303_a_(-7.0F, -2.0F, -2.0F, 4.0F, 10.0F, 4.0F, 0.0F, false);

			tail = new ModelRenderer(this);
			tail.func_78793_a(1.0F, 8.0F, 10.0F);
			// -0.7854 radians is -45 degrees, which angles the tail.
			setRotationAngle(tail, -0.7854F, 0.0F, 0.0F);
			tail.func_78784_a(28, 29).func_228303_a_(-2.0F, -1.7365F, -1.435F, 3.0F, 3.0F, 9.0F, 0.0F, false);
		}

		/**
		 * Draws every part with the given light and overlay. The color and alpha arguments are not
		 * forwarded, so parts draw with their default tint.
		 */
		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green,
				float blue, float alpha) {
			head.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			body.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			leg_one.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			leg_two.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			leg_three.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			leg_four.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			tail.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
		}

		/**
		 * Angles are in radians. They replace the part's current rotation rather than adding to
		 * it.
		 */
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		@Override
		public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
			// leg_four and leg_two share one sign, and leg_one and leg_three share the other, so
			// diagonal legs swing together. With limbSwing at pi, cos is -1, so leg_four gets
			// -limbSwingAmount and leg_one gets +limbSwingAmount. When limbSwingAmount is 0, no leg
			// swings.
			this.leg_four.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0f) * 1.0f * limbSwingAmount;
			this.leg_one.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0f) * -1.0f * limbSwingAmount;
			this.leg_two.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0f) * 1.0f * limbSwingAmount;
			this.leg_three.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0f) * -1.0f * limbSwingAmount;
		}
	}

}

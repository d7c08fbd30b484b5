/*
 * Defines a hostile mob with its spawn egg, its spawning in three calberio biomes, and a client
 * renderer with a hand-built six-part model. The constructor hooks this element into the mod event
 * bus so that registerModels can later receive ModelRegistryEvent. initElements builds the
 * EntityType into the static field entity and queues suppliers for the type and the egg. init and
 * the renderer then read that field, so they rely on initElements having run first. CustomEntity
 * supplies the mob's goals, extra drop, sounds and attribute values. Modelzombie_pulguis supplies
 * the boxes that are drawn and animated.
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
import net.minecraft.entity.ai.goal.HurtByTargetGoal;
import net.minecraft.entity.ai.goal.LookRandomlyGoal;
import net.minecraft.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.entity.ai.goal.NearestAttackableTargetGoal;
import net.minecraft.entity.ai.goal.RandomWalkingGoal;
import net.minecraft.entity.ai.goal.RestrictSunGoal;
import net.minecraft.entity.ai.goal.SwimGoal;
import net.minecraft.entity.monster.MonsterEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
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
public class ZombiePulguisEntity extends CalberioModElements.ModElement {
	/**
	 * Null until initElements assigns it. The entity supplier, the egg, the biome spawn entries,
	 * the placement rule, the renderer and CustomEntity's packet constructor all read it.
	 */
	public static EntityType entity = null;
	public ZombiePulguisEntity(CalberioModElements instance) {
		super(instance, 107);
		// Registering this instance on the mod event bus is what lets registerModels receive
		// ModelRegistryEvent; without it no renderer gets set up.
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
	}

	@Override
	public void initElements() {
		// setCustomClientFactory resolves CustomEntity::new to the packet constructor, so entities
		// created from a spawn packet go through that path.
		entity = EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.MONSTER)
				.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(CustomEntity::new)
				.func_220321_a(0.8f, 2.8f).func_206830_a("zombie_pulguis").setRegistryName("zombie_pulguis");
		// The lambda reads the static field when it is called, not when it is added, so it yields
		// the type just built.
		elements.entities.add(() -> entity);
		// The egg is created inside the supplier, so it picks up entity after it has been set. It
		// shares the name zombie_pulguis with the entity type, but the two live in separate
		// registries.
		elements.items.add(() -> new SpawnEggItem(entity, -14072281, -5286887, new Item.Properties().func_200916_a(ExoMiscItemGroup.tab))
				.setRegistryName("zombie_pulguis"));
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		// A biome passes if its key matches any one of the three ids. calberio:martian_depths
		// passes, while minecraft:desert falls through to continue and gets nothing.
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
			// The SpawnListEntry has weight 14 and a group size of 3 to 10. It is added only to
			// the MONSTER list of matching biomes.
			biome.func_76747_a(EntityClassification.MONSTER).add(new Biome.SpawnListEntry(entity, 14, 3, 10));
		}
		// The placement rule is registered once, outside the loop, so it applies to this type in
		// whatever biome it appears; MonsterEntity::func_223324_d is passed as the check.
		EntitySpawnPlacementRegistry.func_209343_a(entity, EntitySpawnPlacementRegistry.PlacementType.ON_GROUND,
				Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, MonsterEntity::func_223324_d);
	}

	@SubscribeEvent
	@OnlyIn(Dist.CLIENT)
	public void registerModels(ModelRegistryEvent event) {
		// Each call of the factory makes a fresh model and a MobRenderer with 0.3f as its third
		// argument.
		RenderingRegistry.registerEntityRenderingHandler(entity, renderManager -> {
			return new MobRenderer(renderManager, new Modelzombie_pulguis(), 0.3f) {
				@Override
				public ResourceLocation func_110775_a(Entity entity) {
					return new ResourceLocation("calberio:textures/zombie_pulguis.png");
				}
			};
		});
	}
	public static class CustomEntity extends MonsterEntity {
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			// Takes the type from the static field rather than from the packet, so it needs
			// initElements to have run first.
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			field_70728_aV = 5;
			func_94061_f(false);
		}

		@Override
		protected void func_184651_r() {
			// super runs first, so goals the parent adds are kept. The hurt-by and nearest-player
			// target goals go to field_70715_bh, and the other five go to field_70714_bg.
			super.func_184651_r();
			this.field_70714_bg.func_75776_a(1, new MeleeAttackGoal(this, 1.2, false));
			this.field_70714_bg.func_75776_a(2, new RandomWalkingGoal(this, 1.0));
			this.field_70715_bh.func_75776_a(3, new HurtByTargetGoal(this));
			this.field_70714_bg.func_75776_a(4, new LookRandomlyGoal(this));
			this.field_70714_bg.func_75776_a(5, new SwimGoal(this));
			this.field_70715_bh
					.func_75776_a(6, new NearestAttackableTargetGoal(this, PlayerEntity.class, true, true));
			this.field_70714_bg.func_75776_a(7, new RestrictSunGoal(this));
		}

		@Override
		public CreatureAttribute func_70668_bt() {
			return CreatureAttribute.field_223223_b_;
		}

		@Override
		protected void func_213333_a(DamageSource source, int looting, boolean recentlyHitIn) {
			super.func_213333_a(source, looting, recentlyHitIn);
			// One extra stack is added after whatever the parent call yields, whatever the looting
			// and recentlyHitIn values are.
			this.func_199701_a_(new ItemStack((Items.field_151078_bh), 1));
		}

		@Override
		public SoundEvent func_184639_G() {
			// The id has no namespace, so ResourceLocation places it under minecraft; the lookup
			// repeats on each call.
			return ForgeRegistries.SOUND_EVENTS
					.getValue(new ResourceLocation("entity.husk.ambient"));
		}

		@Override
		public SoundEvent func_184601_bQ(DamageSource damagesource) {
			return ForgeRegistries.SOUND_EVENTS
					.getValue(new ResourceLocation("entity.husk.hurt"));
		}

		@Override
		public SoundEvent func_184615_bR() {
			return ForgeRegistries.SOUND_EVENTS
					.getValue(new ResourceLocation("entity.husk.death"));
		}

		@Override
		protected float func_70599_aP() {
			return 1;
		}

		@Override
		protected void func_110147_ax() {
			super.func_110147_ax();
			// Each of these three attributes is null-checked before its base is set (0.4, 25, 4),
			// so a missing one is skipped without error.
			if (this.func_110148_a(SharedMonsterAttributes.field_111263_d) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.4);
			if (this.func_110148_a(SharedMonsterAttributes.field_111267_a) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(25);
			if (this.func_110148_a(SharedMonsterAttributes.field_188791_g) != null)
				this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(4);

			// This attribute is registered when absent, which is why the unguarded call below
			// cannot hit null; its base ends up as 5 either way.
			if (this.func_110148_a(SharedMonsterAttributes.field_111264_e) == null)
				this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111264_e);
			this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(5);
		}
	}


	/**
	 * Each of the six parts is its own ModelRenderer, given a point through func_78793_a and
	 * offsets through func_78784_a before its box is added.
	 */
	public static class Modelzombie_pulguis extends EntityModel<Entity> {
		private final ModelRenderer head;
		private final ModelRenderer body;
		private final ModelRenderer right_leg;
		private final ModelRenderer left_leg;
		private final ModelRenderer right_arm;
		private final ModelRenderer left_arm;
		
		public Modelzombie_pulguis() {
			field_78090_t = 64;
			field_78089_u = 64;
	
			head = new ModelRenderer(this);
			head.func_78793_a(0.0F, -17.0F, 0.0F);
			head.func_78784_a(0, 0).func_228303_a_(-4.0F, -4.0F, -4.0F, 8.0F, 8.0F, 8.0F, 0.0F, false);
	
			body = new ModelRenderer(this);
			body.func_78793_a(0.0F, -11.0F, 0.0F);
			body.func_78784_a(0, 16).func_228303_a_(-4.0F, -2.0F, -2.0F, 8.0F, 16.0F, 4.0F, 0.0F, false);
	
			right_leg = new ModelRenderer(this);
			right_leg.func_78793_a(-2.0F, 5.0F, 0.0F);
			right_leg.func_78784_a(0, 36).func_228303_a_(-1.0F, -2.0F, -1.0F, 2.0F, 21.0F, 2.0F, 0.0F, false);
	
			left_leg = new ModelRenderer(this);
			left_leg.func_78793_a(2.0F, 5.0F, 0.0F);
			left_leg.func_78784_a(32, 0).func_228303_a_(-1.0F, -2.0F, -1.0F, 2.0F, 21.0F, 2.0F, 0.0F, false);
	
			right_arm = new ModelRenderer(this);
			right_arm.func_78793_a(-5.0F, -10.0F, 0.0F);
			// -0.5236 is about -π/6, stored in the same field that the head fills in radians from
			// headPitch. func_225597_a_ never writes the arm fields, so this tilt stays fixed.
			setRotationAngle(right_arm, -0.5236F, 0.0F, 0.0F);
			right_arm.func_78784_a(32, 32).func_228303_a_(-1.0F, -2.3853F, -1.2224F, 2.0F, 23.0F, 2.0F, 0.0F, false);
	
			left_arm = new ModelRenderer(this);
			left_arm.func_78793_a(6.0F, -10.0F, 0.0F);
			setRotationAngle(left_arm, -0.5236F, 0.0F, 0.0F);
			left_arm.func_78784_a(24, 24).func_228303_a_(-2.0F, -2.3853F, -1.2224F, 2.0F, 23.0F, 2.0F, 0.0F, false);
		}
	
		/**
		 * Draws the six parts in a fixed order with the same light and overlay; red, green, blue
		 * and alpha are not passed on.
		 */
		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
			head.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			body.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			right_leg.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			left_leg.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			right_arm.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			left_arm.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
		}
	
		/**
		 * Writes the three rotation fields directly, with no unit conversion.
		 */
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}
	
		@Override
		public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
			// Dividing by 180/π turns degrees into radians, so a netHeadYaw of 90 gives about
			// 1.5708.
			this.head.field_78796_g = netHeadYaw / (180F / (float) Math.PI);
			this.head.field_78795_f = headPitch / (180F / (float) Math.PI);
			// Each leg gets the same value with the opposite sign, so the legs swing against each
			// other. The value is scaled by limbSwingAmount, so a limbSwingAmount of 0 leaves both
			// legs straight.
			this.left_leg.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * -1.0F * limbSwingAmount;
			this.right_leg.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * 1.0F * limbSwingAmount;
		}
	}
}

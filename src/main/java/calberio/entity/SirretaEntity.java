/*
 * Registers a small ambient creature with Forge: its entity type, its spawn egg, its natural
 * spawning in one biome and its client-side model and renderer. The static entity field, set in
 * initElements, is shared by every later step: the registry suppliers, spawn setup in init, the
 * renderer registration and the network constructor of CustomEntity all read it, so initElements
 * must run first. CustomEntity sets its AI goals, attributes, sounds, drops and fall-damage
 * immunity. Modelsirreta builds ten free-standing boxes and animates only the head and the two
 * feet.
 */
package calberio.entity;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import java.util.function.Supplier;

import calberio.CalberioModElements;
import calberio.item.PotalonItem;
import calberio.item.SirretaMeatItem;
import calberio.item.WeakalItem;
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
import net.minecraft.entity.ai.goal.AvoidEntityGoal;
import net.minecraft.entity.ai.goal.LookAtGoal;
import net.minecraft.entity.ai.goal.LookRandomlyGoal;
import net.minecraft.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.entity.ai.goal.NearestAttackableTargetGoal;
import net.minecraft.entity.ai.goal.PanicGoal;
import net.minecraft.entity.ai.goal.RandomWalkingGoal;
import net.minecraft.entity.ai.goal.SwimGoal;
import net.minecraft.entity.ai.goal.TemptGoal;
import net.minecraft.entity.passive.BeeEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.SpawnEggItem;
import net.minecraft.item.crafting.Ingredient;
import net.minecraft.util.DamageSource;
import net.minecraft.util.IItemProvider;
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
public class SirretaEntity extends CalberioModElements.ModElement {
	/**
	 * Stays null until initElements runs; every other member reads this one shared EntityType.
	 */
	public static EntityType entity = null;

	public SirretaEntity(CalberioModElements instance) {
		super(instance, 109);
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
	}

	@Override
	public void initElements() {
		// Builds the type from the size(0.6 wide, 1 tall) and build("sirreta") calls, and sends
		// position updates every 3 ticks to clients within 64 blocks; the custom client factory
		// lets clients build the entity from a spawn packet.
		entity = EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.AMBIENT)
				.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(CustomEntity::new)
				.func_220321_a(0.6f, 1f).func_206830_a("sirreta").setRegistryName("sirreta");
		// Supplied lazily, so the registry reads the field only after this method has assigned it.
		elements.entities.add(() -> entity);
		// The two ints are the egg's primary and secondary colours; the egg reuses the entity's
		// registry name "sirreta" in the item registry.
		elements.items.add(() -> new SpawnEggItem(entity, -13496818, -9493982,
				new Item.Properties().func_200916_a(ExoMiscItemGroup.tab)).setRegistryName("sirreta"));
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		// Adds the spawn entry only to the biome whose key is calberio:swampyvalley; if no biome
		// has that key, the creature never spawns naturally.
		for (Biome biome : ForgeRegistries.BIOMES.getValues()) {
			boolean biomeCriteria = false;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("calberio:swampyvalley")))
				biomeCriteria = true;
			if (!biomeCriteria)
				continue;
			// Spawn weight 35 with groups of 3 to 7, added to the AMBIENT list to match the
			// classification given to the type.
			biome.func_76747_a(EntityClassification.AMBIENT).add(new Biome.SpawnListEntry(entity, 35, 3, 7));
		}
		// No placement restriction; height comes from the motion-blocking heightmap that ignores
		// leaves, and MobEntity's default spawn-ground check decides each spot.
		EntitySpawnPlacementRegistry.func_209343_a(entity, EntitySpawnPlacementRegistry.PlacementType.NO_RESTRICTIONS,
				Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, MobEntity::func_223315_a);
	}

	@SubscribeEvent
	@OnlyIn(Dist.CLIENT)
	public void registerModels(ModelRegistryEvent event) {
		// The factory runs when renderers are built, so entity must already be set here.
		RenderingRegistry.registerEntityRenderingHandler(entity, renderManager -> {
			return new MobRenderer(renderManager, new Modelsirreta(), 0.5f) {
				// Every instance uses the same texture, whatever its state.
				@Override
				public ResourceLocation func_110775_a(Entity entity) {
					return new ResourceLocation("calberio:textures/sirreta_three.png");
				}
			};
		});
	}
	/**
	 * Runs on the server and, through the packet constructor, on the client.
	 */
	public static class CustomEntity extends CreatureEntity {
		/**
		 * Ignores the packet's type and uses the static field, so initElements must have run
		 * before any spawn packet arrives.
		 */
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			// Sets the experience value dropped on death to 3; passing false to setNoAI keeps its
			// AI running.
			field_70728_aV = 3;
			func_94061_f(false);
		}

		@Override
		protected void func_184651_r() {
			super.func_184651_r();
			// In the goal selector a lower number has higher priority; this melee goal runs at
			// speed 1.2 and drops its target when the path is lost, because the flag is false.
			this.field_70714_bg.func_75776_a(1, new MeleeAttackGoal(this, 1.2, false));
			this.field_70714_bg.func_75776_a(2, new RandomWalkingGoal(this, 1));
			this.field_70714_bg.func_75776_a(3, new LookRandomlyGoal(this));
			this.field_70714_bg.func_75776_a(4, new SwimGoal(this));
			// Target goals sit in the separate target selector; both require line of sight and
			// nearby targets, so it hunts YellightEntity creatures and bees it can see.
			this.field_70715_bh.func_75776_a(5, new NearestAttackableTargetGoal(this, YellightEntity.CustomEntity.class, true, true));
			this.field_70714_bg.func_75776_a(6, new PanicGoal(this, 1.2));
			this.field_70714_bg.func_75776_a(7, new LookAtGoal(this, YellightEntity.CustomEntity.class, 6));
			this.field_70715_bh.func_75776_a(8, new NearestAttackableTargetGoal(this, BeeEntity.class, true, true));
			this.field_70714_bg.func_75776_a(9, new LookAtGoal(this, BeeEntity.class, 6));
			// Flees players within 6 blocks at speed 1, rising to 1.2 when they are close.
			this.field_70714_bg.func_75776_a(10, new AvoidEntityGoal(this, PlayerEntity.class, 6, 1, 1.2));
			// Players holding a Potalon or Weakal item lure it at speed 1; with false, sudden
			// player movement does not scare it off.
			this.field_70714_bg.func_75776_a(11,
					new TemptGoal(this, 1, Ingredient.func_199804_a(new IItemProvider[]{new ItemStack(PotalonItem.item, 1).func_77973_b()}), false));
			this.field_70714_bg.func_75776_a(12,
					new TemptGoal(this, 1, Ingredient.func_199804_a(new IItemProvider[]{new ItemStack(WeakalItem.item, 1).func_77973_b()}), false));
		}

		/**
		 * UNDEFINED, so damage enchantments aimed at undead or arthropods get no bonus against it.
		 */
		@Override
		public CreatureAttribute func_70668_bt() {
			return CreatureAttribute.field_223222_a_;
		}

		@Override
		protected void func_213333_a(DamageSource source, int looting, boolean recentlyHitIn) {
			super.func_213333_a(source, looting, recentlyHitIn);
			// Drops exactly one Sirreta meat on top of the base drops, whatever the looting level
			// or killer.
			this.func_199701_a_(new ItemStack(SirretaMeatItem.item, 1));
		}

		@Override
		public SoundEvent func_184639_G() {
			// Pig sounds are looked up by name in the sound registry each time one plays.
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.pig.ambient"));
		}

		@Override
		public SoundEvent func_184601_bQ(DamageSource damagesource) {
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.pig.hurt"));
		}

		@Override
		public SoundEvent func_184615_bR() {
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.pig.death"));
		}

		/**
		 * 1.0 leaves sound volume at the normal level.
		 */
		@Override
		protected float func_70599_aP() {
			return 1.0f;
		}

		@Override
		public boolean func_70097_a(DamageSource source, float amount) {
			// Rejects fall damage by identity with the shared FALL source, so falls never hurt it;
			// all other damage goes through the normal path.
			if (source == DamageSource.field_76379_h)
				return false;
			return super.func_70097_a(source, amount);
		}

		@Override
		protected void func_110147_ax() {
			super.func_110147_ax();
			// Speed 0.4, max health 15 and armour 0 are set only when the base class registered
			// each attribute.
			if (this.func_110148_a(SharedMonsterAttributes.field_111263_d) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.4);
			if (this.func_110148_a(SharedMonsterAttributes.field_111267_a) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(15);
			if (this.func_110148_a(SharedMonsterAttributes.field_188791_g) != null)
				this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(0);
			// CreatureEntity does not register attack damage by default, but MeleeAttackGoal needs
			// it, so it is added first; the next line then sets a base of 2 without a null check.
			if (this.func_110148_a(SharedMonsterAttributes.field_111264_e) == null)
				this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111264_e);
			this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(2);
		}
	}

	public static class Modelsirreta extends EntityModel<Entity> {
		private final ModelRenderer head;
		private final ModelRenderer body;
		private final ModelRenderer left_leg;
		private final ModelRenderer right_leg;
		private final ModelRenderer left_foot;
		private final ModelRenderer right_foot;
		private final ModelRenderer left_arm;
		private final ModelRenderer right_arm;
		private final ModelRenderer tail;
		private final ModelRenderer tail2;
		public Modelsirreta() {
			// A 64 by 64 texture sheet; each texture offset below must fit inside it.
			field_78090_t = 64;
			field_78089_u = 64;

			head = new ModelRenderer(this);
			// Each part has its own pivot in model units and no parent, so moving one part never
			// moves another.
			head.func_78793_a(0.0F, 1.0F, -3.0F);
			head.func_78784_a(0, 0).func_228303_a_(-4.0F, -3.2F, -4.0F, 8.0F, 6.0F, 8.0F, 0.0F, false);
			head.func_78784_a(24, 20).func_228303_a_(-2.0F, 0.0F, -5.0F, 4.0F, 2.0F, 1.0F, 0.0F, false);

			body = new ModelRenderer(this);
			body.func_78793_a(0.0F, 4.0F, -1.0F);
			// Angles are in radians; for example, 0.48 tilts the body about 27 degrees forward
			// around the X axis.
			setRotationAngle(body, 0.48F, 0.0F, 0.0F);
			body.func_78784_a(0, 14).func_228303_a_(-4.0F, 0.0569F, -3.138F, 8.0F, 12.0F, 4.0F, 0.0F, false);

			left_leg = new ModelRenderer(this);
			left_leg.func_78793_a(-3.0F, 13.0F, 4.0F);
			setRotationAngle(left_leg, 0.3927F, 0.0F, 0.0F);
			left_leg.func_78784_a(0, 30).func_228303_a_(-2.0F, 0.2388F, -2.3268F, 4.0F, 6.0F, 4.0F, 0.0F, false);

			right_leg = new ModelRenderer(this);
			right_leg.func_78793_a(3.0F, 13.0F, 4.0F);
			setRotationAngle(right_leg, 0.3927F, 0.0F, 0.0F);
			right_leg.func_78784_a(28, 10).func_228303_a_(-2.0F, 0.2824F, -2.3131F, 4.0F, 6.0F, 4.0F, 0.0F, false);

			left_foot = new ModelRenderer(this);
			left_foot.func_78793_a(-2.0F, 19.0F, 6.0F);
			setRotationAngle(left_foot, 0.6109F, 0.0F, 0.0F);
			left_foot.func_78784_a(24, 0).func_228303_a_(-2.0F, -0.2869F, -7.352F, 3.0F, 1.0F, 7.0F, 0.0F, false);

			right_foot = new ModelRenderer(this);
			right_foot.func_78793_a(2.0F, 19.0F, 5.0F);
			setRotationAngle(right_foot, 0.6109F, 0.0F, 0.0F);
			right_foot.func_78784_a(17, 23).func_228303_a_(-1.0F, 0.2923F, -6.5300F, 3.0F, 1.0F, 7.0F, 0.0F, false);

			left_arm = new ModelRenderer(this);
			left_arm.func_78793_a(-5.0F, 7.0F, -2.0F);
			setRotationAngle(left_arm, -0.2618F, 0.0F, 0.0F);
			left_arm.func_78784_a(26, 31).func_228303_a_(-1.0F, -0.8028F, -1.4978F, 2.0F, 6.0F, 3.0F, 0.0F, false);

			right_arm = new ModelRenderer(this);
			right_arm.func_78793_a(5.0F, 7.0F, -2.0F);
			setRotationAngle(right_arm, -0.2618F, 0.0F, 0.0F);
			right_arm.func_78784_a(16, 31).func_228303_a_(-1.0F, -0.8028F, -1.4978F, 2.0F, 6.0F, 3.0F, 0.0F, false);

			tail = new ModelRenderer(this);
			tail.func_78793_a(0.0F, 13.0F, 5.0F);
			setRotationAngle(tail, -0.4363F, 0.0F, 0.0F);
			tail.func_78784_a(30, 20).func_228303_a_(-1.0F, -0.5235F, -0.6826F, 1.0F, 1.0F, 6.0F, 0.0F, false);

			tail2 = new ModelRenderer(this);
			tail2.func_78793_a(0.0F, 15.0F, 10.0F);
			setRotationAngle(tail2, 0.0F, 0.0F, -0.6109F);
			tail2.func_78784_a(0, 0).func_228303_a_(-1.1809F, -0.4264F, 0.0F, 1.0F, 5.0F, 1.0F, 0.0F, false);
		}

		/**
		 * Draws the parts in a fixed order with the caller's light and overlay values; the colour
		 * arguments are not passed on.
		 */
		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
			head.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			body.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			left_leg.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			right_leg.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			left_foot.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			right_foot.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			left_arm.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			right_arm.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			tail.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			tail2.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
		}

		/**
		 * Sets the X, Y and Z angles in radians at once; the constructor uses it for each part's
		 * resting pose.
		 */
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}
		@Override
		public void func_225597_a_(Entity entityIn, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
			// Dividing degrees by 180/π gives radians: a head yaw of 90 becomes about 1.571.
			this.head.field_78796_g = netHeadYaw / (180F / (float) Math.PI);
			this.head.field_78795_f = headPitch / (180F / (float) Math.PI);
			// The feet turn about the Y axis in opposite directions as the walk cycle runs; with
			// limbSwing 0 and limbSwingAmount 0.5, the right foot gets 0.5 and the left gets -0.5,
			// and both return to 0 when standing still.
			this.right_foot.field_78796_g = MathHelper.func_76134_b(limbSwing * 1.0F) * 1.0F * limbSwingAmount;
			this.left_foot.field_78796_g = MathHelper.func_76134_b(limbSwing * 1.0F) * -1.0F * limbSwingAmount;
		}
	}
}

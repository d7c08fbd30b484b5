/*
 * Defines a creature mob, registers it with its spawn egg, adds it to the natural spawn lists of
 * five mod biomes and, on the client, binds it to a six-part model and one texture. The element
 * system drives it: the constructor subscribes the element to the mod event bus, initElements
 * builds the EntityType and queues suppliers for it and the egg, and init later reads that same
 * static type to add spawn entries and a ground placement rule. The spawn code, the renderer
 * registration and the packet constructor of CustomEntity all read the static entity field, so
 * they would pass null if initElements had not run yet. CustomEntity supplies the mob's goals,
 * sounds, extra drop and attributes, and Modelsheeft draws the parts and swings the legs with the
 * walk cycle.
 */
package calberio.entity;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import java.util.function.Supplier;

import calberio.CalberioModElements;
import calberio.itemgroup.ExoMiscItemGroup;

import net.minecraft.block.Blocks;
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
import net.minecraft.entity.ai.goal.EatGrassGoal;
import net.minecraft.entity.ai.goal.LookAtGoal;
import net.minecraft.entity.ai.goal.LookRandomlyGoal;
import net.minecraft.entity.ai.goal.PanicGoal;
import net.minecraft.entity.ai.goal.RandomWalkingGoal;
import net.minecraft.entity.ai.goal.SwimGoal;
import net.minecraft.entity.passive.AnimalEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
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
public class SheeftEntity extends CalberioModElements.ModElement {

	/**
	 * Shared by every member below and null until initElements assigns it, so nothing that reads
	 * it may run before that.
	 */
	public static EntityType entity = null;
	public SheeftEntity(CalberioModElements instance) {
		super(instance, 115);
		// Registering this object on the mod event bus is what lets registerModels, marked with
		// SubscribeEvent, receive ModelRegistryEvent.
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
	}

	@Override

	public void initElements() {

		// Both constructors are wired in: the first for normal creation and the client factory for
		// entities built from a spawn packet. The string "sheeft" is used here and as the registry
		// name, and the egg below reuses it in the item registry.
		entity = EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.CREATURE).setShouldReceiveVelocityUpdates(true)

				.setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(CustomEntity::new).func_220321_a(0.6f, 1.8f)
				.func_206830_a("sheeft").setRegistryName("sheeft");
		// A supplier is queued rather than the object, so the lambda reads entity when the element
		// system calls it, after the assignment above.
		elements.entities.add(() -> entity);
		// The egg spawns this type and is listed in the ExoMiscItemGroup tab.
		elements.items.add(() -> new SpawnEggItem(entity, -13108, -52, new Item.Properties().func_200916_a(ExoMiscItemGroup.tab))
				.setRegistryName("sheeft"));

	}

	@Override

	public void init(FMLCommonSetupEvent event) {
		// Every registered biome is checked, and a biome qualifies if its key equals any of the
		// five ids below; a second match only sets the flag again.
		for (Biome biome : ForgeRegistries.BIOMES.getValues()) {
			boolean biomeCriteria = false;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("calberio:highfield")))
				biomeCriteria = true;

			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("calberio:icyfield")))
				biomeCriteria = true;

			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("calberio:aliveocean")))
				biomeCriteria = true;

			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("calberio:redjungle")))
				biomeCriteria = true;

			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("calberio:frolda")))
				biomeCriteria = true;

			// Biomes that match none of the ids get no entry, so the mob spawns naturally only in
			// these five.
			if (!biomeCriteria)
				continue;
			// Adds a creature spawn entry with weight 35 and groups of 5 to 8 mobs.
			biome.func_76747_a(EntityClassification.CREATURE).add(new Biome.SpawnListEntry(entity, 35, 5, 8));
		}
		// Runs once after the loop and applies to the type in every biome, placing spawns on the
		// ground against the heightmap that ignores leaves, with AnimalEntity::func_223316_b as
		// the per-spawn check.
		EntitySpawnPlacementRegistry.func_209343_a(entity, EntitySpawnPlacementRegistry.PlacementType.ON_GROUND,
				Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, AnimalEntity::func_223316_b);
	}
	@SuppressWarnings("unchecked")
	@SubscribeEvent

	@OnlyIn(Dist.CLIENT)
	public void registerModels(ModelRegistryEvent event) {

		// Each renderer gets its own Modelsheeft and a 0.5 shadow size, and the anonymous subclass
		// returns the same texture for every entity.
		RenderingRegistry.registerEntityRenderingHandler(entity,
				renderManager -> new MobRenderer(renderManager, new Modelsheeft(), 0.5f) {
					@Override
					public ResourceLocation func_110775_a(Entity entity) {
						return new ResourceLocation("calberio:textures/sheeft.png");
					}
				});

	}

	/**
	 * Both constructors end in the typed one, so spawn-packet and normal creation run the same
	 * setup.
	 */
	public static class CustomEntity extends CreatureEntity {

		/**
		 * The packet's contents are ignored; the static entity type is used instead.
		 */
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {

			this(entity, world);

		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {

			super(type, world);

			field_70728_aV = 3;

			func_94061_f(false);

		}

		/**
		 * Goals run at priorities 1 to 7, and a lower number wins when goals compete for the same
		 * controls, so random walking at 1 outranks panic at 4 and fleeing at 6.
		 */
		protected void func_184651_r() {

			super.func_184651_r();

			this.field_70714_bg.func_75776_a(1, new RandomWalkingGoal(this, 1));

			this.field_70714_bg.func_75776_a(2, new LookRandomlyGoal(this));

			this.field_70714_bg.func_75776_a(3, new SwimGoal(this));

			this.field_70714_bg.func_75776_a(4, new PanicGoal(this, 1.2));

			this.field_70714_bg.func_75776_a(5, new EatGrassGoal(this));

			// Flees ThornakeEntity mobs within 6 blocks, at speed factor 1 when far and 1.2 when
			// near.
			this.field_70714_bg.func_75776_a(6,
					new AvoidEntityGoal(this, ThornakeEntity.CustomEntity.class, 6.0F, 1, 1.2));

			this.field_70714_bg.func_75776_a(7, new LookAtGoal(this, FruldeyEntity.CustomEntity.class, 6.0F));

		}

		public CreatureAttribute func_70668_bt() {

			return CreatureAttribute.field_223222_a_;

		}

		/**
		 * After the usual drops, passes one stack of a single Blocks.field_196556_aL to
		 * func_199701_a_, whatever the source or looting level.
		 */
		protected void func_213333_a(DamageSource source, int looting, boolean recentlyHitIn) {

			super.func_213333_a(source, looting, recentlyHitIn);

			this.func_199701_a_(new ItemStack(Blocks.field_196556_aL, 1));

		}

		/**
		 * Each sound is looked up by id on every call rather than cached, and all three reuse the
		 * sheep sounds.
		 */
		public SoundEvent func_184639_G() {

			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.sheep.ambient"));

		}

		public SoundEvent func_184601_bQ(DamageSource ds) {

			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.sheep.hurt"));

		}

		public SoundEvent func_184615_bR() {

			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.sheep.death"));

		}

		protected float func_70599_aP() {

			return 1.0F;

		}

		@Override

		protected void func_110147_ax() {

			super.func_110147_ax();
			if (this.func_110148_a(SharedMonsterAttributes.field_111263_d) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.4);
			if (this.func_110148_a(SharedMonsterAttributes.field_111267_a) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(6);
			if (this.func_110148_a(SharedMonsterAttributes.field_188791_g) != null)
				this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(0);
			if (this.func_110148_a(SharedMonsterAttributes.field_111264_e) == null)
				this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111264_e);
			this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(1);

		}

	}

	/**
	 * Every part is built from two boxes; head and body take the same values (0, 7, -7) in
	 * func_78793_a, and the legs take plus or minus 5 on x, 15 on y, and -7 or 2 on z.
	 */
	public static class Modelsheeft extends EntityModel<Entity> {

		private final ModelRenderer head;
		private final ModelRenderer body;
		private final ModelRenderer leg_one;
		private final ModelRenderer leg_two;
		private final ModelRenderer leg_three;
		private final ModelRenderer leg_four;

		public Modelsheeft() {

			field_78090_t = 128;

			field_78089_u = 128;

			head = new ModelRenderer(this);

			head.func_78793_a(0.0F, 7.0F, -7.0F);

			head.func_78784_a(42, 51).func_228303_a_(-3.0F, -2.0F, -4.0F, 6.0F, 5.0F, 6.0F, 0.0F, false);

			head.func_78784_a(32, 36).func_228303_a_(-4.0F, -3.0F, -4.0F, 8.0F, 7.0F, 8.0F, 0.0F, false);

			body = new ModelRenderer(this);

			body.func_78793_a(0.0F, 7.0F, -7.0F);

			body.func_78784_a(0, 25).func_228303_a_(-4.0F, 1.0F, 1.0F, 8.0F, 7.0F, 12.0F, 0.0F, false);

			body.func_78784_a(0, 0).func_228303_a_(-6.0F, 0.0F, 0.0F, 12.0F, 10.0F, 15.0F, 0.0F, false);

			leg_one = new ModelRenderer(this);

			leg_one.func_78793_a(-5.0F, 15.0F, -7.0F);

			leg_one.func_78784_a(63, 0).func_228303_a_(0.0F, 0.0F, 1.0F, 4.0F, 9.0F, 4.0F, 0.0F, false);

			leg_one.func_78784_a(18, 51).func_228303_a_(-1.0F, 0.0F, 0.0F, 6.0F, 7.0F, 6.0F, 0.0F, false);

			leg_two = new ModelRenderer(this);

			leg_two.func_78793_a(5.0F, 15.0F, -7.0F);

			leg_two.func_78784_a(54, 62).func_228303_a_(-4.0F, 0.0F, 1.0F, 4.0F, 9.0F, 4.0F, 0.0F, false);

			leg_two.func_78784_a(48, 19).func_228303_a_(-5.0F, 0.0F, 0.0F, 6.0F, 7.0F, 6.0F, 0.0F, false);

			leg_three = new ModelRenderer(this);

			leg_three.func_78793_a(-5.0F, 15.0F, 2.0F);

			leg_three.func_78784_a(38, 62).func_228303_a_(0.0F, 0.0F, 1.0F, 4.0F, 9.0F, 4.0F, 0.0F, false);

			leg_three.func_78784_a(0, 44).func_228303_a_(-1.0F, 0.0F, 0.0F, 6.0F, 7.0F, 6.0F, 0.0F, false);

			leg_four = new ModelRenderer(this);

			leg_four.func_78793_a(5.0F, 15.0F, 2.0F);

			leg_four.func_78784_a(0, 57).func_228303_a_(-4.0F, 0.0F, 1.0F, 4.0F, 9.0F, 4.0F, 0.0F, false);

			leg_four.func_78784_a(39, 0).func_228303_a_(-5.0F, 0.0F, 0.0F, 6.0F, 7.0F, 6.0F, 0.0F, false);

		}

		/**
		 * All six parts are drawn in one pass with the given light and overlay; the colour and
		 * alpha arguments are not passed on to them.
		 */
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight,
				int packedOverlay, float red, float green, float blue, float alpha) {

			head.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);

			body.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);

			leg_one.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);

			leg_two.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);

			leg_three.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);

			leg_four.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);

		}

		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {

			modelRenderer.field_78795_f = x;

			modelRenderer.field_78796_g = y;

			modelRenderer.field_78808_h = z;

		}

		@Override
		public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {

			// Dividing by 57.295776 converts degrees to radians, so a 90 degree yaw becomes about
			// 1.571.
			this.head.field_78796_g = (netHeadYaw / 57.295776F); // Rotation
			this.head.field_78795_f = (headPitch / 57.295776F); // Rotation
			// Diagonal legs share a sign, so leg_one and leg_three swing opposite leg_two and
			// leg_four; when limbSwingAmount is 0 all four rest at 0.
			this.leg_four.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * -1.0F * limbSwingAmount; // Rotation
			// With limbSwingAmount 0.5 and func_76134_b returning 1, leg_one and leg_three get 0.5
			// while leg_two and leg_four get -0.5.
			this.leg_one.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * 1.0F * limbSwingAmount; // Rotation
			this.leg_two.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * -1.0F * limbSwingAmount; // Rotation
			this.leg_three.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * 1.0F * limbSwingAmount; // Rotation

		}

	}

}

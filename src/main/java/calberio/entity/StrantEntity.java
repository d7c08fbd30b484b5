/*
 * Defines a small ambient mob together with its spawn egg, its biome spawn rules and how it looks
 * on the client. initElements builds the entity type into the static entity field and queues
 * suppliers for the type and the egg. init later adds spawn entries to five mod biomes and
 * registers a placement rule. registerModels pairs Modelstrant with a fixed texture. CustomEntity
 * supplies goals, sounds, damage filtering and attribute values. Every step after initElements
 * reads the static entity field, so initElements must run first.
 */
package calberio.entity;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import calberio.CalberioModElements;
import calberio.item.BannutFoodItem;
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
import net.minecraft.entity.ai.goal.LookRandomlyGoal;
import net.minecraft.entity.ai.goal.RandomWalkingGoal;
import net.minecraft.entity.ai.goal.TemptGoal;
import net.minecraft.entity.ai.goal.WaterAvoidingRandomWalkingGoal;
import net.minecraft.entity.monster.MonsterEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.SpawnEggItem;
import net.minecraft.item.crafting.Ingredient;
import net.minecraft.util.DamageSource;
import net.minecraft.util.IItemProvider;
import net.minecraft.util.ResourceLocation;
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
public class StrantEntity extends CalberioModElements.ModElement {
	/**
	 * Shared by the registration suppliers, the spawn setup, the renderer binding and the packet
	 * constructor of CustomEntity; it stays null until initElements assigns it.
	 */
	public static EntityType entity = null;
	public StrantEntity(CalberioModElements instance) {
		super(instance, 114);
		// Registering this object on the mod event bus is what lets the @SubscribeEvent method
		// registerModels receive ModelRegistryEvent.
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
	}

	@Override
	public void initElements() {
		// Both factories are CustomEntity constructors: the two-argument one for normal creation
		// and the packet one for client spawns. The same AMBIENT classification is used again in
		// init to pick the biome spawn list, so the two must stay in step.
		entity = (EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.AMBIENT)
				.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
				.setCustomClientFactory(CustomEntity::new).func_220321_a(0.5f, 1.8f))
						.func_206830_a("strant").setRegistryName("strant");
		// The supplier reads the static field when it is called, not when it is created, so it
		// sees the type assigned just above.
		elements.entities.add(() -> entity);
		// The egg spawns whatever type is in entity, and the two integers are its colours. It can
		// share the registry name "strant" with the entity type because items and entity types
		// live in separate Forge registries.
		elements.items.add(() -> new SpawnEggItem(entity, -13434880, -6737152, new Item.Properties().func_200916_a(ExoMiscItemGroup.tab)).setRegistryName("strant"));
	}

	@Override
   	public void init(FMLCommonSetupEvent event) {
      	// Every registered biome is visited, and each check below can only switch biomeCriteria
      	// on. A biome is therefore kept only if its registry key equals one of the five names.
      	for(Biome biome : ForgeRegistries.BIOMES.getValues()) {
         	boolean biomeCriteria = false;
         	if(ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("calberio:swampyvalley"))) biomeCriteria = true;
            if(ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("calberio:highfield"))) biomeCriteria = true;
            if(ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("calberio:redjungle"))) biomeCriteria = true;
            if(ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("calberio:aliveocean"))) biomeCriteria = true;
            if(ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("calberio:frolda"))) biomeCriteria = true;
         	if(!biomeCriteria)
            	continue;
         	// Adds the entity to that biome's AMBIENT spawn list with weight 52 and groups of 8 to
         	// 18. A biome matching none of the five names hits the continue above and gets no
         	// entry.
         	biome.func_76747_a(EntityClassification.AMBIENT).add(new Biome.SpawnListEntry(entity, 52, 8, 18));
      	}
      	// Registered once, outside the loop, so it applies to the type as a whole rather than per
      	// biome.
      	EntitySpawnPlacementRegistry.func_209343_a(entity, EntitySpawnPlacementRegistry.PlacementType.NO_RESTRICTIONS,
         	Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, MobEntity::func_223315_a);
   	}

	@SubscribeEvent
   	@OnlyIn(Dist.CLIENT)
   	public void registerModels(ModelRegistryEvent event) {
      	// Runs only on the client. For each render manager the lambda builds a new renderer with a
      	// fresh Modelstrant, and 0.1f is the shadow size.
      	RenderingRegistry.registerEntityRenderingHandler(entity, renderManager -> {
         return new MobRenderer(renderManager, new Modelstrant(), 0.1f) {
            	@Override
            	public ResourceLocation func_110775_a(Entity entity) {
               		// Returns the same texture for every instance, ignoring the entity argument.
               		return new ResourceLocation("calberio:textures/strant.png");
            	}
         	};
      	});
   	}

	public static class CustomEntity extends MonsterEntity {
      	/**
      	 * The spawn packet is not read. The type comes from the static field, so this constructor
      	 * relies on initElements having run.
      	 */
      	public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
         	this(StrantEntity.entity, world);
      	}

      	public CustomEntity(EntityType<CustomEntity> type, World world) {
         	super(type, world);
         	this.field_70728_aV = 0;
         	func_94061_f(false);
      	}

      	@Override
      	protected void func_184651_r() {
         	super.func_184651_r();
         	// These goals are added after the superclass ones. The first argument is the priority,
         	// and lower numbers win, so plain random walking (1) outranks the water-avoiding walk
         	// (3) and the tempt goal (4).
         	this.field_70714_bg.func_75776_a(1, new RandomWalkingGoal(this, 1.0));
            this.field_70714_bg.func_75776_a(2, new LookRandomlyGoal(this));
            this.field_70714_bg.func_75776_a(3, new WaterAvoidingRandomWalkingGoal(this, 1.0));
            // The tempt ingredient is the item taken from a one-item stack of BannutFoodItem.item,
            // so holding that item lures the mob. The final false means player movement does not
            // scare it off.
            this.field_70714_bg.func_75776_a(4, new TemptGoal(this, 1.0, Ingredient.func_199804_a(new IItemProvider[]{new ItemStack(BannutFoodItem.item, 1).func_77973_b()}), false));
	    }
         
        @Override
      	public CreatureAttribute func_70668_bt() {
         	return CreatureAttribute.field_223222_a_;
      	}

      	@Override
      	protected void func_213333_a(DamageSource source, int looting, boolean recentlyHitIn) {
         	super.func_213333_a(source, looting, recentlyHitIn);
        }

        @Override
        public net.minecraft.util.SoundEvent func_184639_G() {
         	// A ResourceLocation without a namespace falls into the "minecraft" namespace, so
         	// these three lookups fetch vanilla silverfish sounds from the Forge sound registry.
         	return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.silverfish.ambient"));
        }
        
        @Override
        public net.minecraft.util.SoundEvent func_184601_bQ(DamageSource ds) {
         	return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.silverfish.hurt"));
        }
 
        @Override
        public net.minecraft.util.SoundEvent func_184615_bR() {
         	return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.silverfish.death"));           
        }

      	@Override
      	protected float func_70599_aP() {
         	float ret = 1;
         	return ret;
      	}

      	@Override
      	public boolean func_70097_a(DamageSource source, float amount) {
         	// Sources are compared by reference, so only these two exact DamageSource constants
         	// are refused, and the attack returns false for them. Every other source, including
         	// any other instance, goes to the superclass.
         	if (source == DamageSource.field_76379_h)
            	return false;
         	if (source == DamageSource.field_76367_g)
            	return false;
         	return super.func_70097_a(source, amount);
      	}

      	@Override
      	protected void func_110147_ax() {
         	super.func_110147_ax();
         	// The first three attributes are set only if the superclass registered them; any that
         	// are absent are skipped without error.
         	if (this.func_110148_a(SharedMonsterAttributes.field_111263_d) != null)
            	this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.5);
         	if (this.func_110148_a(SharedMonsterAttributes.field_111267_a) != null)
            	this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(10);
            if (this.func_110148_a(SharedMonsterAttributes.field_188791_g) != null)
            	this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(0);
            // This attribute is registered here when missing, which guarantees the unconditional
            // lookup on the next line is never null; it is then set to 1.
            if (this.func_110148_a(SharedMonsterAttributes.field_111264_e) == null)
            	this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111264_e);
            this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(1);	
      	}
	}

	public static class Modelstrant extends EntityModel<Entity> {
		private final ModelRenderer strant;
		public Modelstrant() {
			// Texture space is 16 by 16, and box texture offsets are read against that size.
			field_78090_t = 16;
			field_78089_u = 16;

			strant = new ModelRenderer(this);
			strant.func_78793_a(0.0F, 24.0F, 0.0F);
			// One box whose corner sits at (-1,-1,-1) from the pivot, sized 1 by 1 by 2, textured
			// from offset (0,0).
			strant.func_78784_a(0, 0).func_228303_a_(-1.0F, -1.0F, -1.0F, 1.0F, 1.0F, 2.0F, 0.0F, false);
		}

		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay,
				float red, float green, float blue, float alpha) {
			// Only the one part is drawn. The colour arguments are not forwarded, so it is drawn
			// with light and overlay only.
			strant.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
		}

		/**
		 * Copies x, y and z, in that order, into the three fields of the given part.
		 */
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		/**
		 * The body is empty, so the part keeps the pose set in the constructor whatever the limb
		 * swing, age or head angles are.
		 */
		@Override
		public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
		}
	}
}

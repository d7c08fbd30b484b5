/*
 * Defines a hostile ambient mob that spawns in one mod biome, hunts players and several other mod
 * creatures, and has a three-part segmented model. initElements stores the built type in the
 * static entity field and queues the type and egg suppliers. init adds spawn entries and a
 * placement rule, and registerModels binds the renderer on the client. CustomEntity splits its
 * behaviour between two goal selectors. field_70714_bg gets the attack, walk and look goals, while
 * field_70715_bh gets the target-choosing goals, and one of those targets is the Strant entity's
 * CustomEntity.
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
import net.minecraft.entity.ai.goal.LookAtGoal;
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
public class ThornakeEntity extends CalberioModElements.ModElement {
	/**
	 * Read by the suppliers, init, the renderer binding and the packet constructor; it stays null
	 * until initElements assigns it.
	 */
	public static EntityType entity = null;
	public ThornakeEntity(CalberioModElements instance) {
		super(instance, 111);
		// Lets registerModels receive ModelRegistryEvent from the mod event bus.
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
	}

	@Override
	public void initElements() {
		// Built the same way as the Strant type, with the same tracking settings and
		// classification. Only the two float arguments (0.4 and 1) and the name differ.
		entity = (EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.AMBIENT)
				.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
				.setCustomClientFactory(CustomEntity::new).func_220321_a(0.4f, 1f))
						.func_206830_a("thornake").setRegistryName("thornake");
		// Reads the static field at call time, so it sees the type assigned above.
		elements.entities.add(() -> entity);
		elements.items.add(() -> new SpawnEggItem(entity, -6724096, -10079488, new Item.Properties().func_200916_a(ExoMiscItemGroup.tab)).setRegistryName("thornake"));
	}

	@Override
   	public void init(FMLCommonSetupEvent event) {
      	// Only one name is checked, so exactly one biome key can match. swampyvalley is also in
      	// the Strant list, so the two mobs spawn in that biome together.
      	for(Biome biome : ForgeRegistries.BIOMES.getValues()) {
         	boolean biomeCriteria = false;
         	if(ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("calberio:swampyvalley"))) biomeCriteria = true;
         	if(!biomeCriteria)
            	continue;
         	// Weight 41 with groups of 3 to 5 in the AMBIENT list, which is smaller and rarer than
         	// the Strant's 52 with 8 to 18.
         	biome.func_76747_a(EntityClassification.AMBIENT).add(new Biome.SpawnListEntry(entity, 41, 3, 5));
      	}

      	// Registered once for the type, after the loop.
      	EntitySpawnPlacementRegistry.func_209343_a(entity, EntitySpawnPlacementRegistry.PlacementType.NO_RESTRICTIONS,
         	Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, MobEntity::func_223315_a);
   	}

	@SubscribeEvent
   	@OnlyIn(Dist.CLIENT)
   	public void registerModels(ModelRegistryEvent event) {
      	RenderingRegistry.registerEntityRenderingHandler(entity, renderManager -> {
         // Each renderer gets a fresh Modelthornake and a 0.5f shadow, five times the Strant's
         // 0.1f.
         return new MobRenderer(renderManager, new Modelthornake(), 0.5f) {
            	@Override
            	public ResourceLocation func_110775_a(Entity entity) {
               		return new ResourceLocation("calberio:textures/thornake.png");
            	}
         	};
      	});
   	}

	public static class CustomEntity extends MonsterEntity {
      	public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
         	// The packet is ignored and the type comes from the static field, which must already
         	// be set.
         	this(ThornakeEntity.entity, world);
      	}

      	public CustomEntity(EntityType<CustomEntity> type, World world) {
         	super(type, world);
         	this.field_70728_aV = 4;
         	func_94061_f(false);
      	}

      	@Override
      	protected void func_184651_r() {
         	super.func_184651_r();
         	// The priority numbers run across both selectors, but each selector orders only its
         	// own goals, so the gaps in each one's numbering do not matter. In the goal selector,
         	// melee attack at 1 outranks walking (3) and every look goal.
         	this.field_70714_bg.func_75776_a(1, new MeleeAttackGoal(this, 1.2, false));
	        // An empty class array means no attacker type is excluded. At priority 2 this is the
	        // first target goal, so striking back comes before picking a player (5) or any listed
	        // creature (6, 9, 10, 11, 15).
	        this.field_70715_bh.func_75776_a(2, new HurtByTargetGoal(this, new Class[0]));
	        this.field_70714_bg.func_75776_a(3, new RandomWalkingGoal(this, 0.8));
	        this.field_70714_bg.func_75776_a(4, new LookRandomlyGoal(this));
	        // Lower numbers win, so a player is chosen over a Sirreta, and a Sirreta over a
	        // Yellight, Fruldey, Strant or Sheeft. Each of these target goals takes the same two
	        // true flags.
	        this.field_70715_bh.func_75776_a(5, new NearestAttackableTargetGoal(this, PlayerEntity.class, true, true));
	    	this.field_70715_bh.func_75776_a(6, new NearestAttackableTargetGoal(this, SirretaEntity.CustomEntity.class, true, true));
	    	// Each look goal faces one class within a range of 6. They pair with the target
	    	// classes, except that HurtByTargetGoal has no look goal.
	    	this.field_70714_bg.func_75776_a(7, new LookAtGoal(this, SirretaEntity.CustomEntity.class, 6));
	    	this.field_70714_bg.func_75776_a(8, new LookAtGoal(this, PlayerEntity.class, 6));
	    	this.field_70715_bh.func_75776_a(9, new NearestAttackableTargetGoal(this, YellightEntity.CustomEntity.class, true, true));
	    	this.field_70715_bh.func_75776_a(10, new NearestAttackableTargetGoal(this, FruldeyEntity.CustomEntity.class, true, true));
	    	// Naming the Strant entity's CustomEntity here ties this class to StrantEntity, so
	    	// removing or renaming that class breaks this goal list.
	    	this.field_70715_bh.func_75776_a(11, new NearestAttackableTargetGoal(this, StrantEntity.CustomEntity.class, true, true));
	    	this.field_70714_bg.func_75776_a(12, new LookAtGoal(this, YellightEntity.CustomEntity.class, 6));
	    	this.field_70714_bg.func_75776_a(13, new LookAtGoal(this, FruldeyEntity.CustomEntity.class, 6));
	    	this.field_70714_bg.func_75776_a(14, new LookAtGoal(this, StrantEntity.CustomEntity.class, 6));
            this.field_70715_bh.func_75776_a(15, new NearestAttackableTargetGoal(this, SheeftEntity.CustomEntity.class, true, true));
	    	this.field_70714_bg.func_75776_a(16, new LookAtGoal(this, SheeftEntity.CustomEntity.class, 6));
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
         	return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation(""));
        }
        
        @Override
        public net.minecraft.util.SoundEvent func_184601_bQ(DamageSource ds) {
         	// Without a namespace these resolve to the vanilla creeper hurt and death sounds.
         	return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.creeper.hurt"));
        }
 
        @Override
        public net.minecraft.util.SoundEvent func_184615_bR() {
         	return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.creeper.death"));           
        }

      	@Override
      	protected float func_70599_aP() {
         	float ret = 1;
         	return ret;
      	}

      	@Override
      	public boolean func_70097_a(DamageSource source, float amount) {
         	// Reference comparison: only these two exact constants are refused, and everything
         	// else reaches the superclass.
         	if (source == DamageSource.field_76379_h)
            	return false;
         	if (source == DamageSource.field_76367_g)
            	return false;
         	return super.func_70097_a(source, amount);
      	}

      	@Override
      	protected void func_110147_ax() {
         	super.func_110147_ax();
         	if (this.func_110148_a(SharedMonsterAttributes.field_111263_d) != null)
            	this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.4);
         	if (this.func_110148_a(SharedMonsterAttributes.field_111267_a) != null)
            	this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(16);
            if (this.func_110148_a(SharedMonsterAttributes.field_188791_g) != null)
            	this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(2);
            if (this.func_110148_a(SharedMonsterAttributes.field_111264_e) == null)
            	this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111264_e);
            this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(3);  
      	}
	}

	public static class Modelthornake extends EntityModel<Entity> {
		private final ModelRenderer head;
		private final ModelRenderer body;
		private final ModelRenderer bodytwo;
		public Modelthornake() {
			// Texture space is 64 by 64.
			field_78090_t = 64;
			field_78089_u = 64;

			head = new ModelRenderer(this);
			// The three pivots sit at height 23 along z, and their boxes join end to end. The head
			// spans z -16 to -12 (pivot -14, offset -2, depth 4). The body spans -12 to 1 (pivot
			// -11, offset -1, depth 13). bodytwo spans 1 to 15 (pivot 2, offset -1, depth 14).
			head.func_78793_a(0.0F, 23.0F, -14.0F);
			head.func_78784_a(0, 16).func_228303_a_(-1.0F, -1.0F, -2.0F, 3.0F, 2.0F, 4.0F, 0.0F, false);

			body = new ModelRenderer(this);
			body.func_78793_a(0.0F, 23.0F, -11.0F);
			body.func_78784_a(0, 0).func_228303_a_(-2.0F, -2.0F, -1.0F, 5.0F, 3.0F, 13.0F, 0.0F, false);
			// A thin strip on the body's top: the main box spans y -2 to 1, and this one spans -3
			// to -2. It is one unit wide and 13 deep, textured from (21,30).
			body.func_78784_a(21, 30).func_228303_a_(0.0F, -3.0F, -1.0F, 1.0F, 1.0F, 13.0F, 0.0F, false);

			bodytwo = new ModelRenderer(this);
			bodytwo.func_78793_a(0.0F, 23.0F, 2.0F);
			// Starts at the same texture offset (0,16) as the head box, so the two read from
			// overlapping texture areas.
			bodytwo.func_78784_a(0, 16).func_228303_a_(-1.0F, -1.0F, -1.0F, 3.0F, 2.0F, 14.0F, 0.0F, false);
			// A strip on top of bodytwo: the main box spans y -1 to 1, and this one spans -2 to
			// -1.
			bodytwo.func_78784_a(20, 16).func_228303_a_(0.0F, -2.0F, -1.0F, 1.0F, 1.0F, 13.0F, 0.0F, false);
		}

		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay,
				float red, float green, float blue, float alpha) {
			// All three parts are drawn with the same matrix stack, so each is placed only by its
			// own pivot. The colour arguments are not forwarded.
			head.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			body.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			bodytwo.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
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
		 * The body is empty, so the three segments keep their constructed pose and do not move
		 * with limb swing or head angles.
		 */
		@Override
		public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
		}
	}
}

/*
 * Registers a small flying ambient creature as one mod element, along with its spawn egg, its
 * biome spawning, its renderer and its model. initElements builds the EntityType into the static
 * entity field and queues suppliers for the type and the egg. init, registerModels and the packet
 * constructor all read that field later, so initElements must run first. init adds spawns only to
 * the calberio:swampyvalley biome, and registerModels binds a MobRenderer that draws Modelyellight
 * with one fixed texture. CustomEntity swaps in flying movement and navigation, sets its goals and
 * attributes, and overrides several superclass hooks with fixed results.
 */
package calberio.entity;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import java.util.Random;

import calberio.CalberioModElements;
import calberio.item.YellightBodyItem;
import calberio.itemgroup.ExoMiscItemGroup;

import net.minecraft.block.BlockState;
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
import net.minecraft.entity.ai.controller.FlyingMovementController;
import net.minecraft.entity.ai.goal.AvoidEntityGoal;
import net.minecraft.entity.ai.goal.LookRandomlyGoal;
import net.minecraft.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.entity.ai.goal.PanicGoal;
import net.minecraft.entity.ai.goal.RandomWalkingGoal;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.SpawnEggItem;
import net.minecraft.pathfinding.FlyingPathNavigator;
import net.minecraft.util.DamageSource;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.Vec3d;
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
public class YellightEntity extends CalberioModElements.ModElement {
    /**
     * Stays null until initElements runs; every user reads it at call time rather than capturing
     * it earlier.
     */
    public static EntityType entity = null;
    
    public YellightEntity(CalberioModElements instance) {
        super(instance, 110);
        // Registering on the mod event bus is what lets the @SubscribeEvent method registerModels
        // receive ModelRegistryEvent.
        FMLJavaModLoadingContext.get().getModEventBus().register(this);
    }
    
    @Override
    public void initElements() {
        // The AMBIENT classification must match the spawn list that init adds to; the client
        // factory routes network-spawned instances through the packet constructor of CustomEntity.
        entity = EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.AMBIENT)
                .setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
                .setCustomClientFactory(CustomEntity::new).func_220321_a(0.4F, 1F).func_206830_a("yellight")
                .setRegistryName("yellight");
        // The suppliers read the static field only when invoked, so they return the type built
        // just above, and the spawn egg is not constructed until its supplier is called.
        elements.entities.add(() -> entity);
        elements.items.add(() -> new SpawnEggItem(entity, -39373, -3407872, new Item.Properties().func_200916_a(ExoMiscItemGroup.tab)).setRegistryName("yellight"));
    }
    
    @Override
    public void init(FMLCommonSetupEvent event) {
        // Every registered biome is visited, but the check below skips all of them except the one
        // whose registry key equals calberio:swampyvalley.
        for (Biome biome : ForgeRegistries.BIOMES.getValues()) {
            boolean biomeCriteria = false;
            if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("calberio:swampyvalley")))
                biomeCriteria = true;
            if (!biomeCriteria)
                continue;
            // Spawn weight 43 with groups of 4 to 15 entities, added to the biome's AMBIENT list
            // to match the classification given in initElements.
            biome.func_76747_a(EntityClassification.AMBIENT).add(new Biome.SpawnListEntry(entity, 43, 4, 15));
        }
        // Registered once after the loop, whether or not any biome matched.
        EntitySpawnPlacementRegistry.func_209343_a(entity, EntitySpawnPlacementRegistry.PlacementType.NO_RESTRICTIONS,
                Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, MobEntity::func_223315_a);
    }
    
    @SubscribeEvent
    @OnlyIn(Dist.CLIENT)
    public void registerModels(ModelRegistryEvent event) {
        RenderingRegistry.registerEntityRenderingHandler(entity, renderManager -> {
            // A 0.3 shadow size, and the same texture for every instance whatever its state.
            return new MobRenderer(renderManager, new Modelyellight(), 0.3f) {
                @Override
                public ResourceLocation func_110775_a(Entity entity) {
                    return new ResourceLocation("calberio:textures/yellight.png");
                }
            };
        });
    }
    
    /**
     * Five parts on a 32 by 32 texture, each posed once in the constructor.
     */
    public static class Modelyellight extends EntityModel<Entity> {
        private final ModelRenderer body;
        private final ModelRenderer head;
        private final ModelRenderer leg;
        private final ModelRenderer right_wing;
        private final ModelRenderer left_wing;
        
        public Modelyellight() {
            field_78090_t = 32;
            field_78089_u = 32;
            
            body = new ModelRenderer(this);
            body.func_78793_a(0.0F, 22.0F, 0.0F);
            body.func_78784_a(0, 0).func_228303_a_(-2.0F, -2.0F, 0.0F, 4, 3, 4, 0.0F, false);
            body.func_78784_a(0, 10).func_228303_a_(-1.0F, -1.0F, -2.0F, 2, 2, 2, 0.0F, false);
            
            head = new ModelRenderer(this);
            head.func_78793_a(0.0F, 22.0F, -2.0F);
            head.func_78784_a(12, 0).func_228303_a_(-1.0F, 0.0F, -1.0F, 2, 1, 1, 0.0F, false);
            
            leg = new ModelRenderer(this);
            leg.func_78793_a(0.0F, 23.0F, -1.0F);
            leg.func_78784_a(8, 11).func_228303_a_(-1.0F, 0.0F, -1.0F, 2, 1, 2, 0.0F, false);
            
            right_wing = new ModelRenderer(this);
            right_wing.func_78793_a(-1.0F, 21.0F, -1.0F);
            // 0.7854 radians is about 45 degrees. The left wing uses the negated angle, and its
            // pivot and box mirror this one across x = 0: this box spans x -3.2929 to -0.2929, the
            // left one 0.2929 to 3.2929.
            setRotationAngle(right_wing, 0.0F, 0.0F, 0.7854F);
            right_wing.func_78784_a(8, 8).func_228303_a_(-3.2929F, -0.4645F, -1.0F, 3, 1, 2, 0.0F, false);
            
            left_wing = new ModelRenderer(this);
            left_wing.func_78793_a(1.0F, 21.0F, -1.0F);
            setRotationAngle(left_wing, 0.0F, 0.0F, -0.7854F);
            left_wing.func_78784_a(0, 7).func_228303_a_(0.2929F, -0.4645F, -1.0F, 3, 1, 2, 0.0F, false);
        }
        
        /**
         * Draws the parts in a fixed order, passing each one only the matrix stack, buffer, packed
         * light and overlay.
         */
        @Override
        public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
            body.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
            head.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
            leg.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
            right_wing.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
            left_wing.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
        }
        
        /**
         * Writes the raw angles straight into the part's three rotation fields, overwriting any
         * earlier values.
         */
        public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
            modelRenderer.field_78795_f = x;
            modelRenderer.field_78796_g = y;
            modelRenderer.field_78808_h = z;
        }
        
        /**
         * The body is empty, so every frame the parts keep the rotations set in the constructor,
         * whatever the limb, age or head arguments are.
         */
        @Override
        public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
        
        }
    }
    
    
    // Custom Entities
    public static class CustomEntity extends CreatureEntity {
        /**
         * Reached through the custom client factory; it takes the type from the static field, so
         * initElements must already have set it.
         */
        public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
            this(entity, world);
        }
        
        public CustomEntity(EntityType<CustomEntity> type, World world) {
            super(type, world);
            field_70728_aV = 2;
            func_94061_f(false);
            // Both replacements come after super, so they override whatever controller and
            // navigator the superclass installed.
            this.field_70765_h = new FlyingMovementController(this, 10, true);
            this.field_70699_by = new FlyingPathNavigator(this, this.field_70170_p);
        }
        
        @Override
        protected void func_184651_r() {
            super.func_184651_r();
            // A lower number means higher priority when goals compete for the same controls; this
            // melee goal moves at speed 1.2.
            this.field_70714_bg.func_75776_a(1, new MeleeAttackGoal(this, 1.2, false));
            this.field_70714_bg.func_75776_a(2, new RandomWalkingGoal(this, 1));
            this.field_70714_bg.func_75776_a(3, new LookRandomlyGoal(this));
            this.field_70714_bg.func_75776_a(4, new PanicGoal(this, 1.2));
            // A second wander goal at speed 0.9 with an execution chance of 20, whose target is
            // picked in three dimensions instead of on the ground.
            this.field_70714_bg.func_75776_a(5, new RandomWalkingGoal(this, 0.9, 20) {
                @Override
                protected Vec3d func_190864_f() {
                    Random random = CustomEntity.this.func_70681_au();
                    // Each axis gets its own offset (nextFloat*2-1)*16, in the range -16 up to but
                    // not including 16; for example, a nextFloat of 0.75 gives 0.5*16 = 8 blocks
                    // from the current x.
                    double dir_x = CustomEntity.this.func_226277_ct_() + ((random.nextFloat() * 2 - 1) * 16);
                    double dir_y = CustomEntity.this.func_226278_cu_() + ((random.nextFloat() * 2 - 1) * 16);
                    double dir_z = CustomEntity.this.func_226281_cx_() + ((random.nextFloat() * 2 - 1) * 16);
                    return new Vec3d(dir_x, dir_y, dir_z);
                }
            });
            // Flees either listed creature once it is within 6 blocks, at speed 1 when far and 1.2
            // when near.
            this.field_70714_bg.func_75776_a(6, new AvoidEntityGoal<>(this, SirretaEntity.CustomEntity.class, 6, 1, 1.2));
            this.field_70714_bg.func_75776_a(7, new AvoidEntityGoal<>(this, ThornakeEntity.CustomEntity.class, 6, 1, 1.2));
        }
        
        @Override
        public CreatureAttribute func_70668_bt() {
            return CreatureAttribute.field_223222_a_;
        }
        
        @Override
        protected void func_213333_a(DamageSource source, int looting, boolean recentlyHitIn) {
            super.func_213333_a(source, looting, recentlyHitIn);
            // One extra stack is added on top of what super produced, whatever the source, looting
            // level or recent-hit flag.
            this.func_199701_a_(new ItemStack(YellightBodyItem.item, 1));
        }
        
        @Override
        public SoundEvent func_184639_G() {
            // With no namespace, these ResourceLocations resolve to the minecraft namespace.
            return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.bee.loop"));
        }
        
        @Override
        public SoundEvent func_184601_bQ(DamageSource ds) {
            return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.bee.hurt"));
        }
        
        @Override
        public SoundEvent func_184615_bR() {
            return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.bee.death"));
        }
        
        @Override
        protected float func_70599_aP() {
            // A constant 1, independent of any state.
            return 1;
        }
        
        @Override
        public boolean func_225503_b_(float distance, float damageMultiplier) {
            // Returns false without calling super, so the superclass handling never runs.
            return false;
        }
        
        @Override
        public boolean func_70097_a(DamageSource source, float amount) {
            // An identity check against the shared DamageSource instance; for that source it
            // returns false before super can apply anything.
            if (source == DamageSource.field_76379_h) {
                return false;
            }
            return super.func_70097_a(source, amount);
        }
        
        @Override
        protected void func_110147_ax() {
            // The first three attributes are set only if super already registered them. The last
            // two are registered when missing, so the unguarded calls at 246 and 249 cannot get
            // null.
            super.func_110147_ax();
            if (this.func_110148_a(SharedMonsterAttributes.field_111263_d) != null)
                this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.8);
            if (this.func_110148_a(SharedMonsterAttributes.field_111267_a) != null)
                this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(5);
            if (this.func_110148_a(SharedMonsterAttributes.field_188791_g) != null)
                this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(0);
            if (this.func_110148_a(SharedMonsterAttributes.field_111264_e) == null)
                this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111264_e);
            this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(0);
            if (this.func_110148_a(SharedMonsterAttributes.field_193334_e) == null)
                this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_193334_e);
            this.func_110148_a(SharedMonsterAttributes.field_193334_e).func_111128_a(0.8);
            
        }
        
        /**
         * The empty body replaces the superclass behaviour for every call.
         */
        @Override
        protected void func_184231_a(double y, boolean onGroundIn, BlockState blockstate, BlockPos pos) {
        }
        
        @Override
        public void func_189654_d(boolean fly) {
            // The caller's argument is ignored; super always receives true.
            super.func_189654_d(true);
        }
        
        @Override
        public void func_70636_d() {
            super.func_70636_d();
            // Reapplied after every call to super, so any change made during that call is undone
            // right away.
            this.func_189654_d(true);
        }
    }
}

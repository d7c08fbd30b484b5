/*
 * Registers a flower block and its item, sets its client render layer, and at common setup adds a
 * flower feature to five named biomes. The feature places only this block's default state and
 * proceeds only in the Kepler186f dimension type, so both the biome match and the dimension check
 * must pass before anything generates. BlockCustomFlower overrides flammability, the fallback drop
 * and the plant type.
 */
package calberio.block;

import java.util.Collections;
import java.util.List;
import java.util.Random;

import calberio.CalberioModElements;
import calberio.itemgroup.ExoDecorationItemGroup;
import calberio.world.dimension.Kepler186fDimension;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.FlowerBlock;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.RenderTypeLookup;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.Effects;
import net.minecraft.util.Direction;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.IWorld;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.dimension.DimensionType;
import net.minecraft.world.gen.ChunkGenerator;
import net.minecraft.world.gen.GenerationStage;
import net.minecraft.world.gen.blockplacer.SimpleBlockPlacer;
import net.minecraft.world.gen.blockstateprovider.SimpleBlockStateProvider;
import net.minecraft.world.gen.feature.BlockClusterFeatureConfig;
import net.minecraft.world.gen.feature.DefaultFlowersFeature;
import net.minecraft.world.gen.placement.FrequencyConfig;
import net.minecraft.world.gen.placement.Placement;
import net.minecraft.world.storage.loot.LootContext;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.common.PlantType;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ObjectHolder;

@CalberioModElements.ModElement.Tag
public class GridayBlock extends CalberioModElements.ModElement {
   /**
    * Forge injects the block registered as calberio:griday here; it stays null until then.
    */
   @ObjectHolder("calberio:griday")
   public static final Block block = null;

   public GridayBlock(CalberioModElements instance) {
      super(instance, 87);
   }

   public void initElements() {
      this.elements.blocks.add(() -> {
         return new GridayBlock.BlockCustomFlower();
      });
      this.elements.items.add(() -> {
         // Reads the injected field, so this supplier must run after block registration has filled
         // it.
         return new BlockItem(block, (new Item.Properties()).func_200916_a(ExoDecorationItemGroup.tab)).setRegistryName(block.getRegistryName());
      });
   }

   /**
    * Client side only; assigns the injected block to a RenderType layer, so it depends on
    * registration having completed.
    */
   @OnlyIn(Dist.CLIENT)
   public void clientLoad(FMLClientSetupEvent event) {
      RenderTypeLookup.setRenderLayer(block, RenderType.func_228643_e_());
   }

   /**
    * Runs at common setup and builds one feature instance, which every matching biome shares.
    */
   public void init(FMLCommonSetupEvent event) {
      DefaultFlowersFeature flowersFeature = new DefaultFlowersFeature(BlockClusterFeatureConfig::func_227300_a_) {
         // Ignores the random source, position and config, so every cluster places this block's
         // default state.
         public BlockState func_225562_b_(Random random, BlockPos pos, BlockClusterFeatureConfig config) {
            return GridayBlock.block.func_176223_P();
         }

         // only generates in the Kepler-186f dimension
         public boolean place(IWorld world, ChunkGenerator generator, Random random, BlockPos pos, BlockClusterFeatureConfig config) {
            // Compares the world's dimension type by reference with Kepler186fDimension.type. In
            // any other dimension place returns false and nothing is placed.
            DimensionType dimensionType = world.func_201675_m().func_186058_p();
            boolean dimensionCriteria = false;
            if (dimensionType == Kepler186fDimension.type) {
               dimensionCriteria = true;
            }

            if (!dimensionCriteria) {
               return false;
            } else {
               // Calls the superclass implementation directly; calling the override here would
               // re-enter place and recurse without end.
               return super.func_212245_a(world, generator, random, pos, config);
            }
         }

         @Override
         public boolean func_212245_a(IWorld world, ChunkGenerator generator, Random random, BlockPos pos, BlockClusterFeatureConfig config) {
            // World generation enters here.
            return place(world, generator, random, pos, config);
         }
      };

      // Scans every registered biome and adds the feature only where the registry key equals one
      // of the five calberio names below. The checks are separate ifs, but a key can equal only
      // one name, so the result matches an else-if chain.
      for (Biome biome : ForgeRegistries.BIOMES.getValues()) {
         boolean biomeCriteria = false;
         if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("calberio:swampyvalley"))) {
            biomeCriteria = true;
         }

         if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("calberio:icyfield"))) {
            biomeCriteria = true;
         }

         if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("calberio:snowyaliveocean"))) {
            biomeCriteria = true;
         }

         if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("calberio:redjungle"))) {
            biomeCriteria = true;
         }

         if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("calberio:frolda"))) {
            biomeCriteria = true;
         }

         if (biomeCriteria) {
            // Adds the feature at the vegetal decoration stage. It is configured with a cluster
            // built from this block's default state, a count of 64 on the cluster builder, and a
            // placement using FrequencyConfig(5). It reads the injected block field, so it must
            // run after registration.
            biome.func_203611_a(GenerationStage.Decoration.VEGETAL_DECORATION, flowersFeature.func_225566_b_((new BlockClusterFeatureConfig.Builder(new SimpleBlockStateProvider(block.func_176223_P()), new SimpleBlockPlacer())).func_227315_a_(64).func_227322_d_()).func_227228_a_(Placement.field_215017_c.func_227446_a_(new FrequencyConfig(5))));
         }
      }

   }

   public static class BlockCustomFlower extends FlowerBlock {
      public BlockCustomFlower() {
         // Passes an Effects constant and 0 to FlowerBlock, and the Properties chain sets the
         // plant material and sound.
         super(Effects.field_76443_y, 0, Block.Properties.func_200945_a(Material.field_151585_k).func_200942_a().func_200947_a(SoundType.field_185850_c).func_200948_a(0.0F, 0.0F).func_200951_a(0));
         this.setRegistryName("griday");
      }

      /**
       * Returns 1 for every state, position and face.
       */
      public int getFlammability(BlockState state, IBlockReader world, BlockPos pos, Direction face) {
         return 1;
      }

      /**
       * Keeps the superclass loot result and otherwise drops one stack of this flower.
       */
      public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
         List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
         if (!dropsOriginal.isEmpty()) {
            return dropsOriginal;
         } else {
            return Collections.singletonList(new ItemStack(this, 1));
         }
      }

      /**
       * Reports Plains for any world and position, so plant-type checks treat this flower as a
       * plains plant.
       */
      public PlantType getPlantType(IBlockReader world, BlockPos pos) {
         return PlantType.Plains;
      }
   }
}

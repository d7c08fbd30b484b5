/*
 * Registers a stone block and its item, and at common setup adds an underground ore feature to
 * every registered biome that turns dead cobblestone into this block, acting only in the Venus
 * dimension type. The block and item are queued as suppliers, and Forge then fills the static
 * block field. Both the item supplier and init read that field, so they rely on block registration
 * having run first.
 */
package calberio.block;

import java.util.Collections;
import java.util.List;
import java.util.Random;

import calberio.CalberioModElements;
import calberio.itemgroup.ExoBuildingItemGroup;
import calberio.world.dimension.VenusDimension;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorld;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.dimension.DimensionType;
import net.minecraft.world.gen.ChunkGenerator;
import net.minecraft.world.gen.GenerationStage;
import net.minecraft.world.gen.feature.OreFeature;
import net.minecraft.world.gen.feature.OreFeatureConfig;
import net.minecraft.world.gen.placement.CountRangeConfig;
import net.minecraft.world.gen.placement.Placement;
import net.minecraft.world.storage.loot.LootContext;
import net.minecraftforge.common.ToolType;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ObjectHolder;

@CalberioModElements.ModElement.Tag
public class DeadStoneBlock extends CalberioModElements.ModElement {

	/**
	 * Null until Forge registers calberio:deadstone; the registry name set in CustomBlock must
	 * match its path.
	 */
	@ObjectHolder("calberio:deadstone") 
	public static final Block block = null;

	public DeadStoneBlock(CalberioModElements instance) {
		super(instance, 2);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		// The supplier reads block when invoked, not when queued; run before block registration,
		// block would be null and getRegistryName would throw.
		elements.items.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(ExoBuildingItemGroup.tab)).setRegistryName(block.getRegistryName()));
	}

	public static class CustomBlock extends Block {

		public CustomBlock() {
			super(
				Properties.func_200945_a(Material.field_151576_e)
				.func_200947_a(SoundType.field_185851_d)
				.func_200948_a(1f, 10f)
				.func_200951_a(0)
				.harvestLevel(1)
				.harvestTool(ToolType.PICKAXE)
			);
			setRegistryName("deadstone");
		}

		// Drops
		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			// Loot from super wins when non-empty; otherwise one dead cobblestone item drops, not
			// this block.
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			return Collections.singletonList(new ItemStack(DeadCobblestoneBlock.block, 1));
		}
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		
		for (Biome biome : ForgeRegistries.BIOMES.getValues()) {
			// A separate anonymous OreFeature is made for each biome, each carrying the dimension
			// check below.
			biome.func_203611_a(GenerationStage.Decoration.UNDERGROUND_ORES, new OreFeature(OreFeatureConfig::func_214641_a) {

				@Override
				public boolean func_212245_a(IWorld world, ChunkGenerator generator, Random rand, BlockPos pos, OreFeatureConfig config) {
					
					DimensionType dimensionType = world.func_201675_m().func_186058_p();
					boolean dimensionCriteria = false;
					if (dimensionType == VenusDimension.type)
						dimensionCriteria = true;
					// Outside VenusDimension.type nothing is placed and false is returned, so the
					// feature sits in every biome but acts only there.
					if(!dimensionCriteria)
						return false;
					
					return super.func_212245_a(world, generator, rand, pos, config);
				}
			}.func_225566_b_(new OreFeatureConfig(OreFeatureConfig.FillerBlockType.create("deadstone", "deadstone", (blockAt) -> {
				boolean blockCriteria = false;
				// Matches only the dead cobblestone block, so veins of block's default state
				// replace dead cobblestone and nothing else.
				if (blockAt.func_177230_c() == DeadCobblestoneBlock.block.func_176223_P().func_177230_c())
					blockCriteria = true;
				return blockCriteria;
			}), block.func_176223_P(), 28))
					.func_227228_a_(Placement.field_215028_n.func_227446_a_(new CountRangeConfig(10, 0, 0, 100))));
		}
		
	}

}

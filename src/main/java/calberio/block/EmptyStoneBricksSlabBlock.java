/*
 * Registers a slab block and its item, sets its client render layer, and gives it a drop fallback
 * sized by slab type. The item supplier and clientLoad both read the ObjectHolder-injected block
 * field, so registration has to happen before either is used. The block answers func_220081_d and
 * func_200123_i with constants and otherwise keeps SlabBlock's behaviour.
 */
package calberio.block;

import java.util.Collections;
import java.util.List;

import calberio.CalberioModElements;
import calberio.itemgroup.ExoBuildingItemGroup;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.SlabBlock;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.RenderTypeLookup;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.state.properties.SlabType;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.storage.loot.LootContext;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.common.ToolType;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.registries.ObjectHolder;

@CalberioModElements.ModElement.Tag
public class EmptyStoneBricksSlabBlock extends CalberioModElements.ModElement {
	@ObjectHolder("calberio:emptystonebricksslab")
	public static final Block block = null;
	public EmptyStoneBricksSlabBlock(CalberioModElements instance) {
		super(instance, 46);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		elements.items.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(ExoBuildingItemGroup.tab)).setRegistryName(block.getRegistryName()));
	}

	@Override
	@OnlyIn(Dist.CLIENT)
	public void clientLoad(FMLClientSetupEvent event) {
		// Client-only; it passes the injected block, so that field must already be filled when
		// client setup runs.
		RenderTypeLookup.setRenderLayer(block, RenderType.func_228643_e_());
	}


	public static class CustomBlock extends SlabBlock {


		public CustomBlock() {
			// Unlike the full stone blocks, the slab adds func_226896_b_ to otherwise identical
			// properties.
			super(Block.Properties.func_200945_a(Material.field_151576_e).func_200947_a(SoundType.field_185851_d).func_200948_a(1f, 10f).func_200951_a(0)
				.harvestLevel(1).harvestTool(ToolType.PICKAXE).func_226896_b_());
			setRegistryName("emptystonebricksslab");
		}
		/**
		 * Answers false for every state and position, without reading the world.
		 */
		@Override
		public boolean func_220081_d(BlockState state, IBlockReader worldIn, BlockPos pos) {
			return false;
		}

		/**
		 * Answers true for every state and position, without reading the world.
		 */
		@Override
		public boolean func_200123_i(BlockState state, IBlockReader reader, BlockPos pos) {
			return true;
		}
		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			// The fallback count follows SlabBlock.field_196505_a: a DOUBLE slab yields 2 items
			// and any other type yields 1. Inherited drops, when present, are returned unchanged.
			return Collections.singletonList(new ItemStack(this, state.func_177229_b(SlabBlock.field_196505_a) == SlabType.DOUBLE ? 2 : 1));
		}

	}

}

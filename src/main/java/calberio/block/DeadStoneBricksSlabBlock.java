/*
 * Registers a slab block and its item, puts the block in a client-only render layer, and gives it
 * a drop rule that falls back to the slab itself. The static block field is filled by Forge after
 * block registration. The item supplier and clientLoad both read it, and both run later.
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
public class DeadStoneBricksSlabBlock extends CalberioModElements.ModElement {

	/**
	 * Null until Forge registers calberio:deadstonebricksslab; the registry name set in the
	 * constructor must match its path.
	 */
	@ObjectHolder("calberio:deadstonebricksslab")
	public static final Block block = null;
	
	public DeadStoneBricksSlabBlock(CalberioModElements instance) {
		super(instance, 51);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		// Reads block when invoked, so it depends on the slab being registered first; earlier,
		// block is null and getRegistryName throws.
		elements.items.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(ExoBuildingItemGroup.tab)).setRegistryName(block.getRegistryName()));
	}
	
	@Override
	@OnlyIn(Dist.CLIENT)
	public void clientLoad(FMLClientSetupEvent event) {
		// Present only on the client, and called after registration, so block is already set here.
		RenderTypeLookup.setRenderLayer(block, RenderType.func_228643_e_());
	}
	
	public static class CustomBlock extends SlabBlock {

		public CustomBlock() {
			super(
				Properties.func_200945_a(Material.field_151576_e)
				.func_200947_a(SoundType.field_185851_d)
				.func_200948_a(1f, 10f)
				.func_200951_a(0)
				.harvestLevel(1)
				.harvestTool(ToolType.PICKAXE)
				.func_226896_b_()
			);
			setRegistryName("deadstonebricksslab");
		}

		public boolean func_220081_d(BlockState state, IBlockReader worldIn, BlockPos pos) {
			return false;
		}

		public boolean func_200123_i(BlockState state, IBlockReader reader, BlockPos pos) {
			return true;
		}

		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			// With empty loot the count follows the slab type: a state whose field_196505_a is
			// SlabType.DOUBLE gives 2 items, while TOP or BOTTOM gives 1.
			return Collections.singletonList(new ItemStack(this, state.func_177229_b(field_196505_a) == SlabType.DOUBLE ? 2 : 1));
		}
	}
}

/*
 * Registers a flower block and a block item in ExoDecorationItemGroup.tab, and client setup then
 * gives the block a render layer. The block class fixes flammability and plant type for every
 * position. Like the other simple blocks, it replaces an empty superclass result with one stack of
 * itself.
 */
package calberio.block;

import java.util.Collections;
import java.util.List;

import calberio.CalberioModElements;
import calberio.itemgroup.ExoDecorationItemGroup;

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
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.storage.loot.LootContext;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.common.PlantType;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.registries.ObjectHolder;

/**
 * The flower that ExoDecorationItemGroup.tab shows as its icon.
 */
@CalberioModElements.ModElement.Tag
public class CryingFlowerBlock extends CalberioModElements.ModElement {
	@ObjectHolder("calberio:cryingflower")
	public static final Block block = null;
	public CryingFlowerBlock(CalberioModElements instance) {
		// Sort id 86, so its suppliers are queued before those of any element with a higher id.
		super(instance, 86);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new BlockCustomFlower());
		// The supplier dereferences block, so it only works once block registration has filled the
		// holder.
		elements.items
				.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(ExoDecorationItemGroup.tab)).setRegistryName(block.getRegistryName()));
	}
	@OnlyIn(Dist.CLIENT)
	@Override
	public void clientLoad(FMLClientSetupEvent event) {
		// Client setup runs after registration, so block is already set here; the annotation keeps
		// this override off dedicated servers.
		RenderTypeLookup.setRenderLayer(block, RenderType.func_228643_e_());
	}
	public static class BlockCustomFlower extends FlowerBlock {
		public BlockCustomFlower() {
			// The 0 after the effect is the duration handed to FlowerBlock.
			super(Effects.field_76443_y, 0, Block.Properties.func_200945_a(Material.field_151585_k).func_200942_a().func_200947_a(SoundType.field_185850_c).func_200948_a(0, 0)
					.func_200951_a(0));
			setRegistryName("cryingflower");
		}

		@Override
		public int getFlammability(BlockState state, IBlockReader world, BlockPos pos, Direction face) {
			// Constant, whatever the state, position or face.
			return 1;
		}

		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			return Collections.singletonList(new ItemStack(this, 1));
		}
		@Override
		public PlantType getPlantType(IBlockReader world, BlockPos pos) {
			// Fixed for every world and position.
			return PlantType.Plains;
		}
	}
}

// Stands in for Minecraft's WallBlock: a post (up), four side connections and waterlogging.
// A new wall stands as a lone dry post.
package net.minecraft.block;

import net.minecraft.state.BooleanProperty;
import net.minecraft.state.StateContainer;

/**
 * These walls never connect to their neighbours when placed or updated, unlike Minecraft's walls,
 * which set their sides from adjacent blocks.
 */
public class WallBlock extends Block {
	public static final BooleanProperty field_176256_a = new BooleanProperty("up");
	public static final BooleanProperty field_196409_a = new BooleanProperty("north");
	public static final BooleanProperty field_196411_b = new BooleanProperty("east");
	public static final BooleanProperty field_196413_c = new BooleanProperty("south");
	public static final BooleanProperty field_196414_y = new BooleanProperty("west");
	public static final BooleanProperty field_204514_u = new BooleanProperty("waterlogged");

	public WallBlock(Block.Properties properties) {
		super(properties);
		func_180632_j(func_176223_P().func_206870_a(field_176256_a, true).func_206870_a(field_196409_a, false).func_206870_a(field_196411_b, false)
				.func_206870_a(field_196413_c, false).func_206870_a(field_196414_y, false).func_206870_a(field_204514_u, false));
	}

	@Override
	protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) {
		builder.func_206894_a(field_176256_a, field_196409_a, field_196411_b, field_196413_c, field_196414_y, field_204514_u);
	}
}

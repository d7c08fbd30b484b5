// Stands in for Minecraft's BlockClusterFeatureConfig: the state a cluster places and how many
// tries it makes.
package net.minecraft.world.gen.feature;

import com.mojang.datafixers.Dynamic;

import net.minecraft.world.gen.blockplacer.SimpleBlockPlacer;
import net.minecraft.world.gen.blockstateprovider.SimpleBlockStateProvider;

public class BlockClusterFeatureConfig implements IFeatureConfig {
	public final SimpleBlockStateProvider stateProvider;
	public final int tries;

	private BlockClusterFeatureConfig(SimpleBlockStateProvider stateProvider, int tries) {
		this.stateProvider = stateProvider;
		this.tries = tries;
	}

	/**
	 * This throws, unlike Minecraft's, which reads the config from the Dynamic.
	 */
	public static BlockClusterFeatureConfig func_227300_a_(Dynamic<?> dynamic) {
		throw new UnsupportedOperationException("the stand-in reads no saved configs");
	}

	public static class Builder {
		private final SimpleBlockStateProvider stateProvider;
		private int tries;

		/**
		 * The placer is dropped here, while Minecraft's builder keeps it.
		 */
		public Builder(SimpleBlockStateProvider stateProvider, SimpleBlockPlacer blockPlacer) {
			this.stateProvider = stateProvider;
		}

		public BlockClusterFeatureConfig.Builder func_227315_a_(int tries) {
			this.tries = tries;
			return this;
		}

		public BlockClusterFeatureConfig func_227322_d_() {
			return new BlockClusterFeatureConfig(stateProvider, tries);
		}
	}
}

// Stands in for Forge's IForgeDimension: what Forge asks a dimension beyond the game, with its
// defaults: sleeping is allowed, the world's own weather runs, and rain, snow, ice and lightning
// may happen.
package net.minecraftforge.common.extensions;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.chunk.Chunk;

public interface IForgeDimension {
	enum SleepResult {
		ALLOW
	}

	default SleepResult canSleepAt(PlayerEntity player, BlockPos pos) {
		return SleepResult.ALLOW;
	}

	default void calculateInitialWeather() {
	}

	default void updateWeather(Runnable defaultWeather) {
		defaultWeather.run();
	}

	default boolean canDoLightning(Chunk chunk) {
		return true;
	}

	default boolean canDoRainSnowIce(Chunk chunk) {
		return true;
	}
}

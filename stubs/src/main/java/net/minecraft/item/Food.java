// Stands in for Minecraft's Food: hunger, saturation and the meat and always-edible flags.
package net.minecraft.item;

/**
 * Unlike Minecraft's Food, it has no fast-eating flag and no effects, so its foods give none.
 */
public class Food {
	private final int hunger;
	private final float saturation;
	private final boolean meat;
	private final boolean canEatWhenFull;

	private Food(int hunger, float saturation, boolean meat, boolean canEatWhenFull) {
		this.hunger = hunger;
		this.saturation = saturation;
		this.meat = meat;
		this.canEatWhenFull = canEatWhenFull;
	}

	public int func_221466_a() {
		return hunger;
	}

	public float func_221469_b() {
		return saturation;
	}

	public boolean func_221467_c() {
		return meat;
	}

	public boolean func_221468_d() {
		return canEatWhenFull;
	}

	public static class Builder {
		private int hunger;
		private float saturation;
		private boolean meat;
		private boolean canEatWhenFull;

		public Food.Builder func_221456_a(int hunger) {
			this.hunger = hunger;
			return this;
		}

		public Food.Builder func_221454_a(float saturation) {
			this.saturation = saturation;
			return this;
		}

		public Food.Builder func_221451_a() {
			this.meat = true;
			return this;
		}

		public Food.Builder func_221455_b() {
			this.canEatWhenFull = true;
			return this;
		}

		public Food func_221453_d() {
			return new Food(hunger, saturation, meat, canEatWhenFull);
		}
	}
}

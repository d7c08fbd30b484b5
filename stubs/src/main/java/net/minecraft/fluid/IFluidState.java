// Stands in for Minecraft's IFluidState: the fluid at a position.
package net.minecraft.fluid;

public interface IFluidState {
	Fluid func_206886_c();
}

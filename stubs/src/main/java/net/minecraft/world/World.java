// Stands in for Minecraft's World: block states by position (air where none was set), whether it
// is the client's copy (field_72995_K), and its pending fluid ticks. The fluid at a position is
// water where the state there is waterlogged. It keeps the entities added to it (a mob's drops
// land here). A server's world also has its dimension, made by its type, and its seed.
package net.minecraft.world;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.entity.Entity;
import net.minecraft.fluid.Fluid;
import net.minecraft.fluid.Fluids;
import net.minecraft.fluid.IFluidState;
import net.minecraft.server.MinecraftServer;
import net.minecraft.state.IProperty;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.dimension.Dimension;
import net.minecraft.world.dimension.DimensionType;

public class World implements IWorld {
	public final boolean field_72995_K;
	private final Map<BlockPos, BlockState> states = new HashMap<>();
	private final ITickList<Fluid> fluidTicks = new ITickList<>();
	private final List<Entity> entities = new ArrayList<>();

	public World(boolean remote) {
		this.field_72995_K = remote;
	}

	@Override
	public BlockState func_180495_p(BlockPos pos) {
		BlockState state = states.get(pos);
		return state != null ? state : Blocks.field_150350_a.func_176223_P();
	}

	public boolean func_180501_a(BlockPos pos, BlockState state, int flags) {
		if (state.func_177230_c() == Blocks.field_150350_a)
			states.remove(pos);
		else
			states.put(pos, state);
		return true;
	}

	@Override
	public IFluidState func_204610_c(BlockPos pos) {
		Fluid fluid = Fluids.field_204541_a;
		for (Map.Entry<IProperty<?>, Comparable<?>> value : func_180495_p(pos).getValues().entrySet())
			if (value.getKey().func_177701_a().equals("waterlogged") && Boolean.TRUE.equals(value.getValue()))
				fluid = Fluids.field_204546_a;
		Fluid found = fluid;
		return () -> found;
	}

	@Override
	public boolean func_175623_d(BlockPos pos) {
		return func_180495_p(pos).func_177230_c() == Blocks.field_150350_a;
	}

	@Override
	public ITickList<Fluid> func_205219_F_() {
		return fluidTicks;
	}

	public boolean func_217376_c(Entity entity) {
		entities.add(entity);
		return true;
	}

	/** Host side: the entities added so far, in order. */
	public List<Entity> getEntities() {
		return Collections.unmodifiableList(entities);
	}

	private Dimension dimension;
	private long seed;

	/** Host side: a server's world of that type with that seed; the type makes its Dimension. */
	protected World(DimensionType type, long seed) {
		this(false);
		this.seed = seed;
		this.dimension = type.makeDimension(this);
	}

	@Override
	public Dimension func_201675_m() {
		return dimension;
	}

	@Override
	public long func_72905_C() {
		return seed;
	}

	private BlockPos spawnPoint = BlockPos.field_177992_a;

	/** The spawn point: the origin until the host sets one. */
	public BlockPos func_175694_M() {
		return spawnPoint;
	}

	/** Host side. */
	public void setSpawnPoint(BlockPos pos) {
		spawnPoint = pos;
	}

	/** Host side: the server this world belongs to, none for a world of its own. */
	public MinecraftServer getServer() {
		return null;
	}
}

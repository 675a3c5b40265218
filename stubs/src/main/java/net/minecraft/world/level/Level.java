// Stand-in for Minecraft's level.
package net.minecraft.world.level;

import java.util.*;
import net.minecraft.core.*;
import net.minecraft.core.particles.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.phys.*;
import net.minecraft.world.phys.shapes.*;
import net.minecraft.world.level.block.entity.*;
import net.minecraft.world.level.block.state.*;

public class Level {
	private static final Block AIR = new Block(new VoxelShape(null)), STONE = new Block(new VoxelShape(new AABB(0, 0, 0, 1, 1, 1)));
	public final boolean isClientSide;
	private final Map<BlockPos, BlockState> blocks;
	private final Map<BlockPos, BlockEntity> blockEntities;
	public Level(boolean clientSide, Map<BlockPos, BlockState> blocks, Map<BlockPos, BlockEntity> blockEntities) {
		this.isClientSide = clientSide;
		this.blocks = blocks;
		this.blockEntities = blockEntities;
	}
	public Level clientView() { return new Level(true, blocks, blockEntities); }
	public BlockState getBlockState(BlockPos pos) { return blocks.getOrDefault(pos, (pos.y() < 64 ? STONE : AIR).defaultBlockState()); }
	public void setBlock(BlockPos pos, BlockState state) { blocks.put(pos, state); }
	public BlockEntity getBlockEntity(BlockPos pos) { return blockEntities.get(pos); }
	public void setBlockEntity(BlockEntity be) {
		be.setLevel(this);
		blockEntities.put(be.getBlockPos(), be);
	}
	/**
	 * Prints instead; Minecraft's server level ignores this call and the client level spawns the
	 * particle.
	 */
	public void addParticle(DustParticleOptions particle, double x, double y, double z, double dx, double dy, double dz) {
		System.out.printf(Locale.ROOT, "particle dust %.1f %.1f %.1f at %.2f %.2f %.2f%n", particle.color().x, particle.color().y,
				particle.color().z, x, y, z);
	}
}

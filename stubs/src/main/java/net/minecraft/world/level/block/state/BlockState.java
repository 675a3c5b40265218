// Stand-in for Minecraft's block state.
package net.minecraft.world.level.block.state;

import net.minecraft.core.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.phys.shapes.*;

public record BlockState(Block getBlock) {
	public boolean is(Block block) { return getBlock == block; }
	/**
	 * This stub ignores level and pos, while vanilla states can give a shape that depends on them.
	 */
	public VoxelShape getShape(Level level, BlockPos pos) { return getBlock.getShape(); }
}

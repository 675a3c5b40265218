// Stand-in for Create's blocks.
package com.simibubi.create;

import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.phys.*;
import net.minecraft.world.phys.shapes.*;

public final class AllBlocks {
	public static final Entry REDSTONE_LINK = new Entry(new Block(new VoxelShape(new AABB(0.1875, 0, 0.0625, 0.8125, 0.1875, 0.9375))));
	public record Entry(Block get) {
		public boolean has(BlockState state) { return state.is(get); }
		public BlockState getDefaultState() { return get.defaultBlockState(); }
	}
}

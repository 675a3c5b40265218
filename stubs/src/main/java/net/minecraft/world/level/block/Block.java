// Stand-in for Minecraft's block.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.*;
import net.minecraft.world.phys.shapes.*;

public class Block {
	final VoxelShape shape;
	private final BlockState state = new BlockState(this);
	public Block(VoxelShape shape) { this.shape = shape; }
	public VoxelShape getShape() { return shape; }
	public BlockState defaultBlockState() { return state; }
}

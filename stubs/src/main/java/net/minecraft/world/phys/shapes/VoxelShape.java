// Stand-in for Minecraft's block shape.
package net.minecraft.world.phys.shapes;

import net.minecraft.world.phys.*;

public record VoxelShape(AABB bounds) {
	public boolean isEmpty() { return bounds == null; }
}

// Stand-in for Simulated's blocks.
package dev.simulated_team.simulated.index;

import com.simibubi.create.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.phys.*;
import net.minecraft.world.phys.shapes.*;

public class SimBlocks {
	public static final AllBlocks.Entry LINKED_TYPEWRITER = new AllBlocks.Entry(new Block(new VoxelShape(new AABB(0, 0, 0, 1, 0.5, 1))));
}

// Stand-in for Simulated's block entity types.
package dev.simulated_team.simulated.index;

import java.util.function.*;
import dev.simulated_team.simulated.content.blocks.redstone.linked_typewriter.*;
import net.minecraft.world.level.block.entity.*;

public class SimBlockEntityTypes {
	private static final BlockEntityType<LinkedTypewriterBlockEntity> TYPEWRITER = new BlockEntityType<>();
	public static final Supplier<BlockEntityType<LinkedTypewriterBlockEntity>> LINKED_TYPEWRITER = () -> TYPEWRITER;
}

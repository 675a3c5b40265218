// Stand-in for Minecraft's use-on-block context.
package net.minecraft.world.item.context;

import net.minecraft.core.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.level.*;

public record UseOnContext(Player getPlayer, BlockPos getClickedPos) {
	public Level getLevel() { return getPlayer.level(); }
}

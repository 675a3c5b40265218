// Stand-in for Simulated's typewriter save packet.
package dev.simulated_team.simulated.network.packets.linked_typewriter;

import java.util.*;
import dev.simulated_team.simulated.content.blocks.redstone.linked_typewriter.*;
import foundry.veil.api.network.handler.*;
import net.minecraft.core.*;

public class TypewriterKeySavePacket {
	private final BlockPos pos;
	private final Map<Integer, LinkedTypewriterEntries.KeyboardEntry> changedKeys;
	private final boolean clearAll;
	public TypewriterKeySavePacket(BlockPos pos, Map<Integer, LinkedTypewriterEntries.KeyboardEntry> changedKeys, boolean clearAll) {
		this.pos = pos;
		this.changedKeys = changedKeys;
		this.clearAll = clearAll;
	}
	public void handle(ServerPacketContext context) {
		if (!(context.player().level().getBlockEntity(pos) instanceof LinkedTypewriterBlockEntity be)) return;
		if (clearAll) be.getTypewriterEntries().getKeyMap().clear();
		be.getTypewriterEntries().addAll(changedKeys);
	}
}

// Stand-in for Create's redstone-link networks.
package com.simibubi.create.content.redstone.link;

import java.util.*;
import net.createmod.catnip.data.*;
import net.minecraft.world.level.*;

public class RedstoneLinkNetworkHandler {
	/**
	 * Fixed at 256 blocks; Create reads the link range from its server config.
	 */
	public static final int RANGE = 256;
	private final Map<Level, Map<Couple<Frequency>, Set<IRedstoneLinkable>>> networks = new HashMap<>();
	/**
	 * A bare item name, unlike Create's frequency, which wraps an item stack.
	 */
	public record Frequency(String item) {
		public static Frequency of(String item) { return new Frequency(item); }
		public String toString() { return item; }
	}
	public Set<IRedstoneLinkable> getNetworkOf(Level level, IRedstoneLinkable actor) { return networks.computeIfAbsent(level, l -> new HashMap<>()).computeIfAbsent(actor.getNetworkKey(), k -> new LinkedHashSet<>()); }
	public void addToNetwork(Level level, IRedstoneLinkable actor) {
		getNetworkOf(level, actor).add(actor);
		updateNetworkOf(level, actor);
	}
	public void removeFromNetwork(Level level, IRedstoneLinkable actor) {
		getNetworkOf(level, actor).remove(actor);
		updateNetworkOf(level, actor);
	}
	public void updateNetworkOf(Level level, IRedstoneLinkable actor) {
		Set<IRedstoneLinkable> network = getNetworkOf(level, actor);
		for (IRedstoneLinkable receiver : network) {
			if (!receiver.isListening()) continue;
			int power = 0;
			for (IRedstoneLinkable transmitter : network)
				if (!transmitter.isListening() && withinRange(transmitter, receiver))
					power = Math.max(power, transmitter.getTransmittedStrength());
			receiver.setReceivedStrength(power);
		}
	}
	public static boolean withinRange(IRedstoneLinkable a, IRedstoneLinkable b) { return a.getLocation().getCenter().distanceToSqr(b.getLocation().getCenter()) < RANGE * RANGE; }
}

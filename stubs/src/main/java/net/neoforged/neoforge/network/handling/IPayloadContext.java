// Stand-in for NeoForge's payload context.
package net.neoforged.neoforge.network.handling;

import net.minecraft.world.entity.player.*;

public interface IPayloadContext {
	/**
	 * NeoForge's enqueueWork returns a CompletableFuture, but this stub returns nothing.
	 */
	void enqueueWork(Runnable task);
	Player player();
}

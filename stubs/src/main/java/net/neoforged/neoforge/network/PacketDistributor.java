// Stand-in for NeoForge's packet sending.
package net.neoforged.neoforge.network;

import net.minecraft.client.*;
import net.minecraft.network.protocol.common.custom.*;
import net.neoforged.neoforge.network.registration.*;

public final class PacketDistributor {
	/**
	 * Delivers in-process to the first server player, not over a connection.
	 */
	public static void sendToServer(CustomPacketPayload payload) { PayloadRegistrar.receive(payload, Minecraft.getInstance().getSingleplayerServer().players.get(0)); }
}

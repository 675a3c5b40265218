// Stand-in for NeoForge's payload registrar.
package net.neoforged.neoforge.network.registration;

import java.util.*;
import io.netty.buffer.*;
import net.minecraft.network.*;
import net.minecraft.network.codec.*;
import net.minecraft.network.protocol.common.custom.*;
import net.minecraft.server.level.*;
import net.minecraft.world.entity.player.*;
import net.neoforged.neoforge.network.handling.*;

public class PayloadRegistrar {
	private record Entry<T extends CustomPacketPayload>(StreamCodec<? super RegistryFriendlyByteBuf, T> codec, IPayloadHandler<T> handler) {}
	private static final Map<CustomPacketPayload.Type<?>, Entry<?>> TO_SERVER = new HashMap<>();
	private final String version;
	public PayloadRegistrar(String version) { this.version = version; }
	public <T extends CustomPacketPayload> PayloadRegistrar playToServer(CustomPacketPayload.Type<T> type,
			StreamCodec<? super RegistryFriendlyByteBuf, T> codec, IPayloadHandler<T> handler) {
		TO_SERVER.put(type, new Entry<>(codec, handler));
		// Prints every registration to standard output, which NeoForge does not do.
		System.out.println("payload " + type.id() + " version " + version + " to server");
		return this;
	}
	@SuppressWarnings("unchecked")
	public static <T extends CustomPacketPayload> void receive(T payload, ServerPlayer player) {
		Entry<T> entry = (Entry<T>) TO_SERVER.get(payload.type());
		RegistryFriendlyByteBuf buf = new RegistryFriendlyByteBuf(Unpooled.buffer(), player.registryAccess());
		entry.codec().encode(buf, payload);
		T copy = entry.codec().decode(buf);
		entry.handler().handle(copy, new IPayloadContext() {
			public void enqueueWork(Runnable task) { player.server.execute(task); }
			public Player player() { return player; }
		});
	}
	public interface IPayloadHandler<T> {
		void handle(T payload, IPayloadContext context);
	}
}

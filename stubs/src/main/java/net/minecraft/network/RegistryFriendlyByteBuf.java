// Stand-in for Minecraft's byte buffer that carries the registries.
package net.minecraft.network;

import io.netty.buffer.*;
import net.minecraft.core.*;

public class RegistryFriendlyByteBuf extends FriendlyByteBuf {
	private final HolderLookup.Provider registries;
	public RegistryFriendlyByteBuf(ByteBuf buf, HolderLookup.Provider registries) {
		super(buf);
		this.registries = registries;
	}
	public HolderLookup.Provider registryAccess() { return registries; }
}

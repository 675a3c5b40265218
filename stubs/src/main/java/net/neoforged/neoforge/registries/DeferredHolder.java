// Stand-in for NeoForge's deferred holder.
package net.neoforged.neoforge.registries;

import net.minecraft.resources.*;

public class DeferredHolder<R, T extends R> {
	private final ResourceLocation id;
	R value;
	DeferredHolder(ResourceLocation id) { this.id = id; }
	@SuppressWarnings("unchecked")
	public T get() {
		// Throws IllegalStateException when unset; NeoForge throws NullPointerException.
		if (value == null) throw new IllegalStateException("Not registered yet: " + id);
		return (T) value;
	}
	public ResourceLocation getId() { return id; }
}

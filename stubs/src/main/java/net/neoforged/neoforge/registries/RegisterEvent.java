// Stand-in for NeoForge's registration event.
package net.neoforged.neoforge.registries;

import java.util.function.*;
import net.minecraft.core.*;
import net.minecraft.resources.*;
import net.neoforged.bus.api.*;

public class RegisterEvent extends Event {
	private final ResourceKey<?> key;
	private final Registry<?> registry;
	public <T> RegisterEvent(ResourceKey<Registry<T>> key, Registry<T> registry) {
		this.key = key;
		this.registry = registry;
	}
	/**
	 * Returns the value, or null for another registry; NeoForge's returns void.
	 */
	@SuppressWarnings("unchecked")
	public <T> T register(ResourceKey<Registry<T>> key, ResourceLocation id, Supplier<? extends T> factory) {
		if (!key.equals(this.key)) return null;
		T value = factory.get();
		((Registry<T>) registry).register(id, value);
		return value;
	}
}

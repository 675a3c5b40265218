// Stand-in for NeoForge's mod loading.
package net.neoforged.fml;

import net.minecraft.core.registries.*;
import net.minecraft.locale.*;
import net.neoforged.api.distmarker.*;
import net.neoforged.bus.api.*;
import net.neoforged.fml.common.*;
import net.neoforged.fml.loading.*;
import net.neoforged.neoforge.client.extensions.common.*;
import net.neoforged.neoforge.network.event.*;
import net.neoforged.neoforge.registries.*;

public final class ModLoader {
	public static String load(String modClass, Dist dist) throws ReflectiveOperationException, java.io.IOException {
		FMLEnvironment.dist = dist;
		Class<?> mod = Class.forName(modClass);
		String id = mod.getAnnotation(Mod.class).value();
		Language.load(id);
		IEventBus bus = BusBuilder.builder().build();
		mod.getConstructor(IEventBus.class).newInstance(bus);
		bus.post(new RegisterEvent(Registries.ITEM, BuiltInRegistries.ITEM));
		bus.post(new RegisterPayloadHandlersEvent());
		if (dist.isClient()) bus.post(new RegisterClientExtensionsEvent());
		// Prints each registered item's stack size, a list that NeoForge's loader does not print.
		for (var item : BuiltInRegistries.ITEM.keySet())
			System.out.println("item " + item + " stack size " + BuiltInRegistries.ITEM.get(item).getMaxStackSize());
		System.out.println("loaded " + id + " on " + dist);
		return id;
	}
}

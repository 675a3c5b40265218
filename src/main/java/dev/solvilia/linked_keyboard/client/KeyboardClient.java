/*
 * Client setup, called once from the mod constructor. It prepares the controller item renderer and
 * attaches it as the item's custom renderer. It then hooks the game bus so that each client tick
 * first advances LinkedControllerClientHandler and then polls Tuning. Key input also goes to
 * LinkedControllerClientHandler, and first-person hand rendering goes to TwoHandedRenderer.
 */
package dev.solvilia.linked_keyboard.client;

import com.simibubi.create.foundation.item.render.SimpleCustomRenderer;

import dev.solvilia.linked_keyboard.LinkedKeyboard;
import dev.solvilia.linked_keyboard.content.redstone.link.controller.LinkedControllerClientHandler;
import dev.solvilia.linked_keyboard.content.redstone.link.controller.LinkedControllerItemRenderer;

import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.client.event.ClientTickEvent;
import net.neoforged.neoforge.client.event.InputEvent;
import net.neoforged.neoforge.client.extensions.common.RegisterClientExtensionsEvent;
import net.neoforged.neoforge.common.NeoForge;

public final class KeyboardClient {
	private KeyboardClient() {
	}

	public static void init(IEventBus bus) {
		LinkedControllerItemRenderer.init();

		// The item is fetched inside the listener, when the event fires, rather than when init
		// runs.
		bus.addListener((RegisterClientExtensionsEvent e) ->
				e.registerItem(
						SimpleCustomRenderer.create(LinkedKeyboard.LINKED_CONTROLLER.get(), new LinkedControllerItemRenderer()),
						LinkedKeyboard.LINKED_CONTROLLER.get()));

		NeoForge.EVENT_BUS.addListener((ClientTickEvent.Post e) -> {
			LinkedControllerClientHandler.tick();
			Tuning.tick();
		});
		NeoForge.EVENT_BUS.addListener((InputEvent.Key e) -> LinkedControllerClientHandler.onKey(e));
		NeoForge.EVENT_BUS.addListener(TwoHandedRenderer::onRenderHand);
	}
}

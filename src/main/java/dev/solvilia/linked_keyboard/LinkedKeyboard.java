/*
 * Mod entry point that registers the single linked controller item and lists it in the Simulated
 * creative tab under its own section. It also hooks server-side play: each player's post-tick goes
 * to KeyboardServer.tick, and logging out goes to KeyboardServer.stop. It registers three
 * client-to-server packet types. Client-only setup is handed to KeyboardClient only on a client
 * distribution, so a dedicated server never loads rendering code.
 */
package dev.solvilia.linked_keyboard;

import dev.solvilia.linked_keyboard.client.KeyboardClient;
import dev.solvilia.linked_keyboard.content.redstone.link.controller.KeyboardPackets;
import dev.solvilia.linked_keyboard.content.redstone.link.controller.KeyboardServer;
import dev.solvilia.linked_keyboard.content.redstone.link.controller.LinkedControllerItem;
import dev.simulated_team.simulated.registrate.SimulatedRegistrate;

import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.loading.FMLEnvironment;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.entity.player.PlayerEvent;
import net.neoforged.neoforge.event.tick.PlayerTickEvent;
import net.neoforged.neoforge.network.event.RegisterPayloadHandlersEvent;
import net.neoforged.neoforge.network.registration.PayloadRegistrar;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

@Mod("linked_keyboard")
public class LinkedKeyboard {
	public static final String ID = "linked_keyboard";

	/**
	 * Fixed sentinel position that isVirtual checks by equality alone, so even the block next to
	 * it does not count as virtual.
	 */
	public static final BlockPos VIRTUAL_POS = new BlockPos(33554000, -2048, 33554000);
	public static final ResourceLocation SECTION = asResource(ID);

	/**
	 * Entries on this register are only created once the constructor attaches it to the mod event
	 * bus.
	 */
	private static final DeferredRegister<Item> ITEMS = DeferredRegister.create(Registries.ITEM, ID);

	/**
	 * Stacks to one, so each controller takes a whole slot.
	 */
	public static final DeferredHolder<Item, LinkedControllerItem> LINKED_CONTROLLER =
			ITEMS.register("linked_controller", () -> new LinkedControllerItem(new Item.Properties().stacksTo(1)));

	public LinkedKeyboard(IEventBus bus) {
		ITEMS.register(bus);

		// The tab receives the holder's getter rather than the item itself, because the holder
		// cannot be resolved before registration has run.
		SimulatedRegistrate.TAB_ITEMS.add(LINKED_CONTROLLER::get);
		SimulatedRegistrate.ITEM_TO_SECTION.put(LINKED_CONTROLLER.getId(), SECTION);

		bus.addListener(this::payloads);
		NeoForge.EVENT_BUS.addListener((PlayerTickEvent.Post e) -> KeyboardServer.tick(e.getEntity()));
		NeoForge.EVENT_BUS.addListener((PlayerEvent.PlayerLoggedOutEvent e) -> KeyboardServer.stop(e.getEntity()));

		if (FMLEnvironment.dist.isClient())
			KeyboardClient.init(bus);
	}

	private void payloads(RegisterPayloadHandlersEvent e) {
		// Version string "1" is the payload protocol version, and every payload goes client to
		// server. Each payload's handler just calls handle on the decoded packet with its context.
		PayloadRegistrar registrar = e.registrar("1");
		registrar.playToServer(KeyboardPackets.Key.TYPE, KeyboardPackets.Key.CODEC,
				(packet, context) -> packet.handle(context));
		registrar.playToServer(KeyboardPackets.Bind.TYPE, KeyboardPackets.Bind.CODEC,
				(packet, context) -> packet.handle(context));
		registrar.playToServer(KeyboardPackets.Stop.TYPE, KeyboardPackets.Stop.CODEC,
				(packet, context) -> packet.handle(context));
	}

	public static boolean isVirtual(BlockPos pos) {
		return VIRTUAL_POS.equals(pos);
	}

	public static ResourceLocation asResource(String path) {
		return ResourceLocation.fromNamespaceAndPath(ID, path);
	}
}

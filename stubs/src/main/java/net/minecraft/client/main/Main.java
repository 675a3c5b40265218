// Stand-in for Minecraft's client start: loads the mod, builds an integrated client and server in a flat world, and plays the actions read from standard input.
package net.minecraft.client.main;

import java.io.*;
import java.util.*;
import java.util.function.*;
import com.mojang.blaze3d.platform.*;
import com.mojang.blaze3d.vertex.*;
import com.simibubi.create.*;
import com.simibubi.create.content.redstone.link.*;
import com.simibubi.create.content.redstone.link.RedstoneLinkNetworkHandler.*;
import com.simibubi.create.foundation.blockEntity.*;
import dev.simulated_team.simulated.content.blocks.redstone.linked_typewriter.screen.*;
import dev.simulated_team.simulated.registrate.*;
import net.createmod.catnip.data.*;
import net.createmod.catnip.outliner.*;
import net.minecraft.client.*;
import net.minecraft.client.player.*;
import net.minecraft.client.renderer.*;
import net.minecraft.client.renderer.texture.*;
import net.minecraft.core.*;
import net.minecraft.core.component.*;
import net.minecraft.core.registries.*;
import net.minecraft.network.chat.*;
import net.minecraft.resources.*;
import net.minecraft.server.*;
import net.minecraft.server.level.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.*;
import net.minecraft.world.item.component.*;
import net.minecraft.world.item.context.*;
import net.minecraft.world.level.*;
import net.minecraft.world.phys.*;
import net.neoforged.api.distmarker.*;
import net.neoforged.fml.*;
import net.neoforged.neoforge.client.event.*;
import net.neoforged.neoforge.common.*;
import net.neoforged.neoforge.event.entity.player.*;
import org.lwjgl.glfw.*;

/**
 * Unlike Minecraft's entry point, which opens a game window, this runs headless: one action per
 * input line until input ends or a logout line, and after each action every key mapping whose down
 * state changed is printed once.
 */
public final class Main {
	private static final int LIGHT = 0xF000F0;
	private static final Map<KeyMapping, Boolean> shownDown = new HashMap<>();
	private static Minecraft mc;
	private static MinecraftServer server;
	private static ServerPlayer serverPlayer;
	private static Inventory inventory;
	private static ItemStack controller;
	public static void main(String[] args) throws Exception {
		String mod = ModLoader.load(args[0], Dist.CLIENT);
		server = new MinecraftServer(new Level(false, new HashMap<>(), new HashMap<>()));
		mc = new Minecraft(new File(args[1]), server);
		mc.level = server.level.clientView();
		inventory = new Inventory();
		UUID uuid = UUID.nameUUIDFromBytes("Player".getBytes());
		serverPlayer = new ServerPlayer(server, inventory, uuid);
		server.players.add(serverPlayer);
		mc.player = new LocalPlayer(mc.level, inventory, uuid);
		controller = new ItemStack(BuiltInRegistries.ITEM.get(ResourceLocation.fromNamespaceAndPath(mod, "linked_controller")));
		inventory.selected = controller;
		// Stands in for the network: the opened menu's buffer is read straight into a client copy
		// whose screen is set, and a null menu closes only a typewriter screen.
		serverPlayer.connection = (menu, buf) -> {
			if (menu == null) {
				if (mc.screen instanceof LinkedTypewriterScreen) mc.setScreen(null);
				return;
			}
			LinkedTypewriterMenuCommon copy = new LinkedTypewriterMenuCommon(menu.containerId, buf);
			mc.setScreen(new LinkedTypewriterScreen(copy, copy.be.getDisplayName()));
		};
		System.out.println("ready at " + mc.player.blockPosition());
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		for (String line; (line = in.readLine()) != null; ) {
			String[] a = line.trim().split("\\s+");
			if (a[0].isEmpty() || a[0].startsWith("#")) continue;
			if (!act(a)) break;
			for (KeyMapping mapping : mc.options.keyMappings)
				if (mapping.isDown() != shownDown.getOrDefault(mapping, false)) {
					shownDown.put(mapping, mapping.isDown());
					System.out.println("keymap " + mapping.getName() + (mapping.isDown() ? " down" : " up"));
				}
		}
	}
	private static boolean act(String[] a) {
		switch (a[0]) {
			case "link" -> link(pos(a), Couple.create(Frequency.of(a[4]), Frequency.of(a[5])));
			case "at" -> mc.player.position = serverPlayer.position = new Vec3(Double.parseDouble(a[1]), Double.parseDouble(a[2]), Double.parseDouble(a[3]));
			case "hold" -> {
				inventory.selected = a[1].equals("main") ? controller : ItemStack.EMPTY;
				inventory.offhand = a[1].equals("off") ? controller : ItemStack.EMPTY;
			}
			case "use" -> use(null);
			case "use-on" -> use(pos(a));
			case "sneak-use" -> {
				mc.player.setShiftKeyDown(true);
				serverPlayer.setShiftKeyDown(true);
				use(null);
				mc.player.setShiftKeyDown(false);
				serverPlayer.setShiftKeyDown(false);
			}
			case "press" -> key(a[1], GLFW.GLFW_PRESS);
			case "release" -> key(a[1], GLFW.GLFW_RELEASE);
			case "repeat" -> key(a[1], GLFW.GLFW_REPEAT);
			case "tick" -> {
				for (int i = a.length > 1 ? Integer.parseInt(a[1]) : 1; i > 0; i--) {
					// Server then client tick in lockstep on one thread, unlike Minecraft, whose
					// integrated server runs on its own thread.
					server.tick();
					mc.tick();
					Outliner.getInstance().tickOutlines();
				}
			}
			case "render" -> render();
			case "tooltip" -> {
				List<Component> lines = new ArrayList<>(List.of(controller.getHoverName()));
				controller.getItem().appendHoverText(controller, new Item.TooltipContext() {}, lines, TooltipFlag.NORMAL);
				lines.forEach(line -> System.out.println("tooltip " + line.getString()));
			}
			case "item" -> System.out.println("item " + controller.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY));
			case "screen-set" -> typewriter().setKey(InputConstants.getKey(a[1]), Frequency.of(a[2]), Frequency.of(a[3]));
			case "screen-save" -> typewriter().save(false);
			case "screen-clear" -> typewriter().save(true);
			case "close" -> mc.setScreen(null);
			case "creative" -> {
				for (Supplier<? extends Item> item : SimulatedRegistrate.TAB_ITEMS) {
					ResourceLocation id = BuiltInRegistries.ITEM.getKey(item.get());
					System.out.println("creative " + id + " section " + SimulatedRegistrate.ITEM_TO_SECTION.get(id));
				}
			}
			case "logout" -> {
				NeoForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedOutEvent(serverPlayer));
				server.players.remove(serverPlayer);
				System.out.println("logged out");
				return false;
			}
			default -> System.out.println("unknown action " + a[0]);
		}
		return true;
	}
	private static BlockPos pos(String[] a) { return new BlockPos(Integer.parseInt(a[1]), Integer.parseInt(a[2]), Integer.parseInt(a[3])); }
	private static void link(BlockPos pos, Couple<Frequency> frequency) {
		server.level.setBlock(pos, AllBlocks.REDSTONE_LINK.getDefaultState());
		SmartBlockEntity be = new SmartBlockEntity(null, pos, AllBlocks.REDSTONE_LINK.getDefaultState());
		server.level.setBlockEntity(be);
		be.attachBehaviourLate(new LinkBehaviour(be, frequency));
	}
	private static void use(BlockPos target) {
		// Runs the use on the client player and then on the server player directly, with no packet
		// between them.
		for (Player player : List.of(mc.player, serverPlayer)) {
			for (InteractionHand hand : InteractionHand.values()) {
				ItemStack stack = player.getItemInHand(hand);
				if (stack.isEmpty() || player.getCooldowns().isOnCooldown(stack.getItem())) continue;
				if (target != null && stack.getItem().onItemUseFirst(stack, new UseOnContext(player, target)) != InteractionResult.PASS) break;
				if (stack.getItem().use(player.level(), player, hand).getResult().consumesAction()) break;
			}
		}
	}
	private static void key(String name, int action) { mc.keyboardHandler.keyPress(1, InputConstants.getKey(name), 0, action, 0); }
	private static LinkedTypewriterScreen typewriter() {
		if (mc.screen instanceof LinkedTypewriterScreen screen) return screen;
		throw new IllegalStateException("No typewriter screen is open");
	}
	private static void render() {
		LocalPlayer player = mc.player;
		MultiBufferSource buffers = new MultiBufferSource() {};
		for (ItemStack stack : List.of(player.getMainHandItem(), player.getOffhandItem()))
			if (!stack.isEmpty()) mc.getItemRenderer().renderStatic(player, stack, ItemDisplayContext.GUI, false, new PoseStack(), buffers,
					mc.level, LIGHT, OverlayTexture.NO_OVERLAY, 0);
		PoseStack ms = new PoseStack();
		for (InteractionHand hand : InteractionHand.values()) {
			if (NeoForge.EVENT_BUS.post(new RenderHandEvent(hand, ms, buffers, LIGHT, 0)).isCanceled()) continue;
			boolean main = hand == InteractionHand.MAIN_HAND;
			ItemStack stack = player.getItemInHand(hand);
			ms.pushPose();
			ms.translate(main ? 0.56f : -0.56f, -0.52f, -0.72f);
			if (!stack.isEmpty()) mc.getItemRenderer().renderStatic(player, stack, main ? ItemDisplayContext.FIRST_PERSON_RIGHT_HAND
					: ItemDisplayContext.FIRST_PERSON_LEFT_HAND, !main, ms, buffers, mc.level, LIGHT, OverlayTexture.NO_OVERLAY, 0);
			else if (main) mc.getEntityRenderDispatcher().getRenderer(player).renderRightHand(ms, buffers, LIGHT, player);
			ms.popPose();
		}
	}
}

/*
 * Client-side state machine for the controller, in three modes kept in static fields. Using the
 * item toggles ACTIVE: bound keys are sent as Key packets, and every held key is turned into
 * KeyLayout indices for the renderer. Using the item on a redstone link toggles BIND: the next key
 * press is sent as a Bind for that link. Escape, tick and stop return to IDLE. tick drops a mode
 * when the player, the held item or an open screen no longer allow it.
 */
package dev.solvilia.linked_keyboard.content.redstone.link.controller;

import com.mojang.blaze3d.platform.InputConstants;

import dev.solvilia.linked_keyboard.LinkedKeyboard;
import dev.simulated_team.simulated.content.blocks.redstone.linked_typewriter.LinkedTypewriterEntries;
import dev.simulated_team.simulated.index.SimSoundEvents;

import java.util.Collection;
import java.util.HashSet;
import java.util.Set;

import net.createmod.catnip.outliner.Outliner;
import net.minecraft.ChatFormatting;
import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.DustParticleOptions;
import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.phys.Vec3;
import net.minecraft.world.phys.shapes.VoxelShape;
import net.neoforged.neoforge.client.event.InputEvent;
import net.neoforged.neoforge.network.PacketDistributor;

import org.joml.Vector3f;
import org.lwjgl.glfw.GLFW;

public final class LinkedControllerClientHandler {
    public enum Mode { IDLE, ACTIVE, BIND }

    public static Mode MODE = Mode.IDLE;

    /** Layout indices of the keys held down. */
    public static Collection<Integer> currentlyPressed = new HashSet<>();

    /**
     * Raw GLFW codes of all keys held in ACTIVE mode, bound or not, used to drop a repeated press
     * or release.
     */
    private static final Set<Integer> down = new HashSet<>();
    private static InteractionHand hand;
    private static LinkedTypewriterEntries entries;
    /**
     * Position of the link clicked when bind mode was entered, sent with the Bind packet.
     */
    private static BlockPos selectedLink = BlockPos.ZERO;

    private LinkedControllerClientHandler() {}

    public static void toggleBindMode(BlockPos link) {
        LocalPlayer player = Minecraft.getInstance().player;
        if (player == null) return;
        // Using the item on a link a second time only leaves bind mode. From ACTIVE, the session
        // is stopped first, so the server releases its keys.
        if (MODE == Mode.BIND) {
            MODE = Mode.IDLE;
            return;
        }
        if (MODE == Mode.ACTIVE) stop();
        MODE = Mode.BIND;
        selectedLink = link;
        player.displayClientMessage(Component.translatable("linked_keyboard.bind_mode")
                .withStyle(ChatFormatting.GOLD), true);
    }

    /**
     * Sends the raw key code. The scan code is used only to get the display name for the message.
     */
    private static void bind(int key, int scanCode) {
        Minecraft mc = Minecraft.getInstance();
        MODE = Mode.IDLE;
        PacketDistributor.sendToServer(new KeyboardPackets.Bind(key, selectedLink));
        String name = InputConstants.getKey(key, scanCode).getDisplayName()
                .getString();
        mc.player.displayClientMessage(Component.translatable("linked_keyboard.key_bound", name)
                .withStyle(ChatFormatting.GOLD), true);
        SimSoundEvents.LINKED_TYPEWRITER_DING.playAt(mc.player.level(), mc.player.blockPosition(), 1, 1.2f, true);
    }

    public static void toggle(InteractionHand with) {
        if (MODE == Mode.ACTIVE) {
            stop();
            return;
        }

        LocalPlayer player = Minecraft.getInstance().player;
        if (player == null) return;
        hand = with;
        // The bindings are read once here. A key bound later shows up only after the keyboard is
        // toggled off and on again.
        entries = KeyboardStorage.read(player.getItemInHand(with), player.registryAccess(), player.blockPosition());
        MODE = Mode.ACTIVE;

        SimSoundEvents.LINKED_TYPEWRITER_TAP.playAt(player.level(), player.blockPosition(), 0.8f, 0.8f, true);
        player.displayClientMessage(
                Component.translatable("linked_keyboard.active").withStyle(ChatFormatting.GOLD), true);
    }

    public static void stop() {
        // Returns early from IDLE, so no extra Stop packet or sound is sent.
        if (MODE == Mode.IDLE) return;
        MODE = Mode.IDLE;
        hand = null;
        entries = null;
        down.clear();
        currentlyPressed.clear();
        LinkedControllerItemRenderer.resetButtons();
        // The packet is sent before the player check, so the server session still ends when there
        // is no local player.
        PacketDistributor.sendToServer(new KeyboardPackets.Stop());

        LocalPlayer player = Minecraft.getInstance().player;
        if (player == null) return;
        SimSoundEvents.LINKED_TYPEWRITER_DING.playAt(player.level(), player.blockPosition(), 1,
                0.95f + 0.1f * player.getRandom().nextFloat(), true);
        player.displayClientMessage(
                Component.translatable("linked_keyboard.stopped").withStyle(ChatFormatting.GRAY), true);
    }

    /**
     * Turns key events into presses and releases for the held keyboard, or captures the key to bind
     * while in bind mode.
     */
    public static void onKey(InputEvent.Key e) {
        Minecraft mc = Minecraft.getInstance();
        // Key events are ignored while any screen is open, such as chat or the inventory.
        if (MODE == Mode.IDLE || mc.player == null || mc.screen != null) return;

        int key = e.getKey();
        if (MODE == Mode.BIND) {
            if (e.getAction() != GLFW.GLFW_PRESS) return;
            if (key == GLFW.GLFW_KEY_ESCAPE) MODE = Mode.IDLE;
            else bind(key, e.getScanCode());

            // The captured key is taken from the game's key mappings, so binding it does not also
            // move or attack.
            for (KeyMapping mapping : mc.options.keyMappings) {
                if (!mapping.matches(key, e.getScanCode())) continue;
                mapping.consumeClick();
                mapping.setDown(false);
            }
            return;
        }

        if (key == GLFW.GLFW_KEY_ESCAPE && e.getAction() == GLFW.GLFW_PRESS) {
            stop();
            return;
        }

        // Ignore key repeats: the held state follows the raw press and release.
        if (e.getAction() == GLFW.GLFW_REPEAT) return;

        // Only stop the game's own use of the key once the keyboard actually claims it.
        boolean bound = entries.getEntry(key) != null;
        if (bound) {
            for (KeyMapping mapping : mc.options.keyMappings) {
                if (!mapping.matches(key, e.getScanCode())) continue;
                mapping.consumeClick();
                mapping.setDown(false);
            }
        }

        boolean press = e.getAction() == GLFW.GLFW_PRESS;
        // A press of a key already down, or a release of a key not down, does nothing. For
        // example, W held before activation and released afterwards is not in down, so press
        // (false) equals contains (false) and the event is dropped.
        if (press == down.contains(key)) return;

        if (press) down.add(key);
        else down.remove(key);
        // The set is rebuilt from the layout indices on every change. Keys that share an index,
        // such as TAB and Q at 0, show as one pressed key.
        currentlyPressed = new HashSet<>();
        for (int k : down) currentlyPressed.add(KeyLayout.index(k));

        (press ? SimSoundEvents.LINKED_TYPEWRITER_TAP : SimSoundEvents.LINKED_TYPEWRITER_UNTAP)
                .playAt(mc.player.level(), mc.player.blockPosition(), 0.6f, 1f, true);
        // Unbound keys still play a click and show on the model, but nothing is sent to the
        // server.
        if (!bound) return;
        PacketDistributor.sendToServer(
                new KeyboardPackets.Key(hand == InteractionHand.OFF_HAND, key, press));
        if (press) signal(mc.player);
    }

    /** Spawns red particles in front of the player when a bound key is pressed. */
    private static void signal(LocalPlayer player) {
        Vec3 look = player.getLookAngle();
        // Crossing the look vector with up gives a horizontal sideways direction. The two antenna
        // points lie 0.18 to one side and 0.2 to the other.
        Vec3 side = look.cross(new Vec3(0, 1, 0)).normalize();
        Vec3 origin = player.getEyePosition().add(look.scale(0.7)).add(0, -0.35, 0);
        for (Vec3 antenna : new Vec3[] { origin.add(side.scale(0.18)), origin.add(side.scale(-0.2)) }) {
            // Three particles per antenna, rising at 0.03, 0.04 and 0.05, with a small random
            // sideways drift of up to 0.02.
            for (int i = 0; i < 3; i++) {
                double dx = (player.getRandom().nextDouble() - 0.5) * 0.04;
                double dz = (player.getRandom().nextDouble() - 0.5) * 0.04;
                player.level().addParticle(new DustParticleOptions(new Vector3f(1f, 0.1f, 0.1f), 0.6f),
                        antenna.x, antenna.y + 0.1, antenna.z, dx, 0.03 + i * 0.01, dz);
            }
        }
    }

    public static void tick() {
        // The renderer is ticked first, even in IDLE.
        LinkedControllerItemRenderer.tick();
        if (MODE == Mode.IDLE) return;

        Minecraft mc = Minecraft.getInstance();
        if (mc.player == null) {
            // Without a player, the mode is dropped with no Stop packet, and the other fields stay
            // as they are.
            MODE = Mode.IDLE;
            return;
        }
        if (MODE == Mode.BIND) {
            // Bind mode is cancelled once no hand holds a controller or a screen opens.
            if (LinkedControllerItem.held(mc.player).isEmpty() || mc.screen != null) {
                MODE = Mode.IDLE;
                return;
            }
            VoxelShape shape = mc.level.getBlockState(selectedLink).getShape(mc.level, selectedLink);
            if (!shape.isEmpty())
                Outliner.getInstance().showAABB("linked_keyboard", shape.bounds().move(selectedLink))
                        .colored(0xB73C2D).lineWidth(1 / 16f);
            return;
        }

        // Active mode ends through stop when the hand that started it no longer holds a
        // controller, or a screen opens.
        if (!mc.player.getItemInHand(hand).is(LinkedKeyboard.LINKED_CONTROLLER.get()) || mc.screen != null) {
            stop();
            return;
        }

        // Keep key mappings that share a bound key released.
        for (KeyMapping mapping : mc.options.keyMappings) {
            // This runs every tick, so a mapping pressed on a bound key by a path other than onKey
            // is still held released.
            if (entries.getEntry(mapping.getKey().getValue()) == null) continue;
            mapping.setDown(false);
        }
    }
}

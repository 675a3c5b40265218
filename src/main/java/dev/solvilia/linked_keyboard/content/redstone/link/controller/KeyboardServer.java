/*
 * Turns key packets into redstone link signals for each player, keyed by player UUID in static
 * maps shared by all players. The first key packet opens a Session: it loads the bindings from the
 * controller stack and records which keys are down. tick moves those held keys to the player's
 * position, and stop releases every key and refreshes the networks. bind writes a single key, and
 * save writes the whole map from the binding screen to the stack's custom data. save uses the hand
 * recorded earlier by bindingHand.
 */
package dev.solvilia.linked_keyboard.content.redstone.link.controller;

import com.simibubi.create.Create;
import com.simibubi.create.content.redstone.link.LinkBehaviour;
import com.simibubi.create.content.redstone.link.RedstoneLinkNetworkHandler;
import com.simibubi.create.foundation.blockEntity.behaviour.BlockEntityBehaviour;

import dev.solvilia.linked_keyboard.LinkedKeyboard;
import dev.simulated_team.simulated.content.blocks.redstone.linked_typewriter.LinkedTypewriterEntries;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import net.createmod.catnip.data.Couple;
import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

/**
 * Applies key presses to redstone links and stores key bindings on the controller. Each key is only
 * held for as long as the player keeps it down.
 */
public final class KeyboardServer {
    /**
     * The bindings are read once when the session opens, and down holds raw GLFW key codes pressed
     * in this session.
     */
    private record Session(InteractionHand hand, LinkedTypewriterEntries entries, Set<Integer> down) {}

    private static final Map<UUID, Session> SESSIONS = new HashMap<>();
    /**
     * Hand used by the binding screen, read by save. It stays set until the next bindingHand call.
     */
    private static final Map<UUID, InteractionHand> BINDING = new HashMap<>();

    private KeyboardServer() {}

    public static void key(Player player, InteractionHand hand, int key, boolean press) {
        ItemStack stack = player.getItemInHand(hand);
        if (!stack.is(LinkedKeyboard.LINKED_CONTROLLER.get())) return;
        Session s = SESSIONS.get(player.getUUID());
        // A packet for the other hand ends the old session first, so keys held through one hand
        // are released before the other hand's bindings take over.
        if (s == null || s.hand() != hand) {
            stop(player);
            // Because the entries are read only here, changes written to the stack later are not
            // seen by a running session. This is why bind calls stop.
            s = new Session(hand, KeyboardStorage.read(stack, player.registryAccess(), player.blockPosition()),
                    new HashSet<>());
            SESSIONS.put(player.getUUID(), s);
        }
        LinkedTypewriterEntries.KeyboardEntry entry = s.entries().getEntry(key);
        // An unbound key does nothing, but the session opened above stays in place.
        if (entry == null) return;
        // The signal source follows the player. Setting it before activation makes the network
        // update below use the current position.
        entry.setLocation(player.blockPosition());
        if (press) {
            s.entries().activateKey(key, null);
            s.down().add(key);
        } else {
            s.entries().deactivateKey(key);
            s.down().remove(key);
        }
        // Networks are updated on every change, whether the key was pressed or released.
        s.entries().updateNetworks(player.level());
    }

    /** Moves held keys along with the player, or ends the session once the controller is no longer held. */
    public static void tick(Player player) {
        // Sessions exist only on the server, so the client-side call returns at once.
        if (player.level().isClientSide) return;
        Session s = SESSIONS.get(player.getUUID());
        if (s == null) return;
        if (player.getItemInHand(s.hand()).is(LinkedKeyboard.LINKED_CONTROLLER.get()) && player.isAlive()) {
            // Only keys held down are moved. Released keys are already off and need no update.
            for (int key : s.down()) {
                LinkedTypewriterEntries.KeyboardEntry entry = s.entries().getEntry(key);
                if (entry == null) continue;
                entry.setLocation(player.blockPosition());
                Create.REDSTONE_LINK_NETWORK_HANDLER.updateNetworkOf(player.level(), entry);
            }
        } else stop(player);
    }

    public static void stop(Player player) {
        // The session is removed before the keys are released, so a second stop call for the same
        // player does nothing.
        Session s = SESSIONS.remove(player.getUUID());
        if (s == null) return;
        s.entries().deactivateAll();
        s.entries().updateNetworks(player.level());
    }

    /** Binds a key of the held controller to the frequency of a redstone link. */
    public static void bind(Player player, int key, BlockPos link) {
        // Unlike key, this takes the controller from either hand, main hand first, whatever hand a
        // session uses.
        ItemStack stack = LinkedControllerItem.held(player);
        // The squared distance is compared with 64 * 64 = 4096, so links more than 64 blocks from
        // the player are ignored.
        if (stack.isEmpty() || player.isSpectator() || player.distanceToSqr(link.getCenter()) > 64 * 64) return;
        LinkBehaviour behaviour = BlockEntityBehaviour.get(player.level(), link, LinkBehaviour.TYPE);
        if (behaviour == null) return;
        Couple<RedstoneLinkNetworkHandler.Frequency> frequency = behaviour.getNetworkKey();
        LinkedTypewriterEntries entries = KeyboardStorage.read(stack, player.registryAccess(), player.blockPosition());

        // setKey replaces any earlier binding for the same key code with the link's two frequency
        // items.
        entries.setKey(key, new LinkedTypewriterEntries.KeyboardEntry(frequency.getFirst(), frequency.getSecond(),
                key, player.blockPosition()));

        KeyboardStorage.write(stack, player.registryAccess(), entries.getKeyMap());
        // Ending the session makes the next key packet rebuild it from the updated stack. Without
        // this, the new binding would stay inactive until the session ended.
        stop(player);
    }

    /** Remembers which hand holds the controller whose bindings are being edited. */
    public static void bindingHand(Player player, InteractionHand hand) {
        BINDING.put(player.getUUID(), hand);
    }

    /**
     * With clearAll set, an empty map is written and the given keys are ignored. If bindingHand
     * was never called, the main hand is used.
     */
    public static void save(Player player, Map<Integer, LinkedTypewriterEntries.KeyboardEntry> keys, boolean clearAll) {
        InteractionHand hand = BINDING.getOrDefault(player.getUUID(), InteractionHand.MAIN_HAND);
        ItemStack stack = player.getItemInHand(hand);
        if (!stack.is(LinkedKeyboard.LINKED_CONTROLLER.get())) return;
        KeyboardStorage.write(stack, player.registryAccess(), clearAll ? Map.of() : keys);
    }
}

/*
 * On the server, diverts key-save packets that target a virtual position to KeyboardServer.save.
 * The call passes the sending player, the changed key entries and the clear-all flag. The original
 * handler is then cancelled and does not run.
 */
package dev.solvilia.linked_keyboard.mixin;

import dev.solvilia.linked_keyboard.LinkedKeyboard;
import dev.solvilia.linked_keyboard.content.redstone.link.controller.KeyboardServer;
import dev.simulated_team.simulated.content.blocks.redstone.linked_typewriter.LinkedTypewriterEntries;
import dev.simulated_team.simulated.network.packets.linked_typewriter.TypewriterKeySavePacket;

import foundry.veil.api.network.handler.ServerPacketContext;

import java.util.Map;

import net.minecraft.core.BlockPos;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(value = TypewriterKeySavePacket.class, remap = false)
public abstract class TypewriterKeySavePacketMixin {

	/**
	 * Shadows the packet's own final fields, so the injected method reads the values the packet
	 * already decoded.
	 */
	@Shadow @Final private BlockPos pos;
	@Shadow @Final private Map<Integer, LinkedTypewriterEntries.KeyboardEntry> changedKeys;
	@Shadow @Final private boolean clearAll;

	@Inject(method = "handle", at = @At("HEAD"), cancellable = true)
	private void linked_keyboard$saveToItem(ServerPacketContext context, CallbackInfo ci) {
		// Packets for real positions fall through to the original handling unchanged.
		if (!LinkedKeyboard.isVirtual(pos)) {
			return;
		}
		KeyboardServer.save(context.player(), changedKeys, clearAll);
		ci.cancel();
	}

}

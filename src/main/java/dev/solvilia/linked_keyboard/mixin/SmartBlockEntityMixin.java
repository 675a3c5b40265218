/*
 * For block entities at virtual positions, replaces the usual use check. A player may use such an
 * entity only while holding a linked controller in the main hand or the off-hand. All other
 * positions run the original check.
 */
package dev.solvilia.linked_keyboard.mixin;

import com.simibubi.create.foundation.blockEntity.SmartBlockEntity;

import dev.solvilia.linked_keyboard.LinkedKeyboard;

import net.minecraft.world.entity.player.Player;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(SmartBlockEntity.class)
public abstract class SmartBlockEntityMixin {

	@Inject(method = "canPlayerUse", at = @At("HEAD"), cancellable = true)
	private void linked_keyboard$virtual(Player player, CallbackInfoReturnable<Boolean> cir) {
		if (LinkedKeyboard.isVirtual(((SmartBlockEntity) (Object) this).getBlockPos())) {
			cir.setReturnValue(player.getMainHandItem().is(LinkedKeyboard.LINKED_CONTROLLER.get()) || player.getOffhandItem().is(LinkedKeyboard.LINKED_CONTROLLER.get()));
		}
	}

}

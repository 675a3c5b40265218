/*
 * For a typewriter block entity at a virtual position, replaces its display name with the linked
 * controller item's translated name and skips the original method. Real positions keep the
 * original title.
 */
package dev.solvilia.linked_keyboard.mixin;

import dev.solvilia.linked_keyboard.LinkedKeyboard;
import dev.simulated_team.simulated.content.blocks.redstone.linked_typewriter.LinkedTypewriterBlockEntity;

import net.minecraft.network.chat.Component;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(value = LinkedTypewriterBlockEntity.class, remap = false)
public abstract class LinkedTypewriterBlockEntityMixin {

	@Inject(method = "getDisplayName", at = @At("HEAD"), cancellable = true)
	private void linked_keyboard$title(CallbackInfoReturnable<Component> cir) {
		if (LinkedKeyboard.isVirtual(((LinkedTypewriterBlockEntity) (Object) this).getBlockPos())) {
			cir.setReturnValue(Component.translatable("item.linked_keyboard.linked_controller"));
		}
	}

}

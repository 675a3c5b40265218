/*
 * Catches Escape presses while no screen is open and the controller is not IDLE, and cancels them
 * before vanilla handling. A press in BIND mode drops straight to IDLE, while other modes go
 * through stop(). Repeat and release events are cancelled too, so none of them leak through.
 */
package dev.solvilia.linked_keyboard.mixin;

import dev.solvilia.linked_keyboard.content.redstone.link.controller.LinkedControllerClientHandler;

import net.minecraft.client.KeyboardHandler;
import net.minecraft.client.Minecraft;

import org.lwjgl.glfw.GLFW;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(KeyboardHandler.class)
public abstract class KeyboardHandlerMixin {

	@SuppressWarnings("all")
	@Inject(method = "keyPress", at = @At("HEAD"), cancellable = true)
	private void linked_keyboard$escape(long window, int key, int scanCode, int action, int modifiers, CallbackInfo ci) {
		if (key == GLFW.GLFW_KEY_ESCAPE && Minecraft.getInstance().screen == null) {
			if (LinkedControllerClientHandler.MODE == LinkedControllerClientHandler.Mode.IDLE) {
				return;
			}
			if (action == GLFW.GLFW_PRESS) {
				if (LinkedControllerClientHandler.MODE == LinkedControllerClientHandler.Mode.BIND) {
					LinkedControllerClientHandler.MODE = LinkedControllerClientHandler.Mode.IDLE;
				} else {
					LinkedControllerClientHandler.stop();
				}
			}
			ci.cancel();
		}
	}
}

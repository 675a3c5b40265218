/*
 * While the linked controller is in the main hand and the off hand is empty, this replaces the
 * vanilla first-person hands with both arms holding the controller in front of the camera.
 * onRenderHand cancels each hand's event but draws only once, on the main-hand event. render
 * builds one pose from the camera pitch and the Tuning values, then draws both arms and the item
 * under it.
 */
package dev.solvilia.linked_keyboard.client;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.math.Axis;

import dev.solvilia.linked_keyboard.LinkedKeyboard;
import dev.solvilia.linked_keyboard.content.redstone.link.controller.LinkedControllerItemRenderer;

import net.createmod.catnip.animation.AnimationTickHolder;
import net.minecraft.client.Minecraft;
import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.player.PlayerRenderer;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.util.Mth;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.HumanoidArm;
import net.minecraft.world.item.ItemDisplayContext;
import net.minecraft.world.item.ItemStack;
import net.neoforged.neoforge.client.event.RenderHandEvent;

public final class TwoHandedRenderer {
	private TwoHandedRenderer() {
	}

	public static void onRenderHand(RenderHandEvent e) {
		Minecraft mc = Minecraft.getInstance();
		LocalPlayer player = mc.player;
		if (player == null) return;

		ItemStack main = player.getMainHandItem();
		// Anything in the off hand brings back normal one-handed rendering.
		boolean holding = main.is(LinkedKeyboard.LINKED_CONTROLLER.get()) && player.getOffhandItem().isEmpty();
		if (!holding) return;

		e.setCanceled(true);
		// Both hand events are cancelled, but drawing only on the main-hand one keeps the
		// controller from being drawn twice per frame.
		if (e.getHand() != InteractionHand.MAIN_HAND) return;

		// Equip and swing are passed as 0, so root, lift and push are 0 and the final swing
		// rotation is 0 degrees.
		render(e.getPoseStack(), e.getMultiBufferSource(), e.getPackedLight(),
				e.getInterpolatedPitch(), 0.0f, 0.0f,
				main, player);
	}

	private static void render(PoseStack ms, MultiBufferSource buffers, int light,
							   float pitch, float equip, float swing, ItemStack stack,
							   AbstractClientPlayer player) {
		float root = Mth.sqrt(swing);
		float lift = -0.2f * Mth.sin(swing * Mth.PI);
		float push = -0.4f * Mth.sin(root * Mth.PI);
		// At pitch 0, beat is 1.1, which clamps to 1, eases to 1 and gives a tilt of 1. At pitch
		// 45, beat is 0.1, which eases to about 0.024 and gives a tilt of 1 - 0.976 * lookDown.
		// With lookDown at its default of 0, tilt is 1 for every pitch.
		float beat = 1.0f - pitch / 45.0f + 0.1f;
		float tilt = 1.0f - (1.0f - (-Mth.cos(Mth.clamp(beat, 0.0f, 1.0f) * Mth.PI) * 0.5f + 0.5f)) * Tuning.lookDown;

		ms.pushPose();
		ms.translate(0.0f, Tuning.height, 0.0f);

		ms.translate(0.0f, -lift / 2.0f, push);
		// With tilt 1 and equip 0, this lowers the pose by 0.46 and moves it 0.72 away, before it
		// is tipped 85 degrees.
		ms.translate(0.0f, 0.04f + equip * -1.2f + tilt * -0.5f, -0.72f);
		ms.mulPose(Axis.XP.rotationDegrees(tilt * -85.0f));

		// raise comes from the controller renderer's equip value at this frame's partial tick. At
		// 1 it applies Tuning.lift and Tuning.forward, and at 0 it lowers the pose by Tuning.drop.
		float raise = LinkedControllerItemRenderer.equip(AnimationTickHolder.getPartialTicks());
		ms.translate(0.0f, raise * Tuning.lift - (1.0f - raise) * Tuning.drop, raise * Tuning.forward);
		ms.mulPose(Axis.XP.rotationDegrees(Tuning.tilt));

		// Invisible players get the controller without arms.
		if (!player.isInvisible()) {
			ms.pushPose();
			ms.mulPose(Axis.YP.rotationDegrees(90.0f));
			arm(ms, buffers, light, player, HumanoidArm.RIGHT);
			arm(ms, buffers, light, player, HumanoidArm.LEFT);
			ms.popPose();
		}

		ms.mulPose(Axis.XP.rotationDegrees(Mth.sin(root * Mth.PI) * 20.0f));
		// Applied after the arms' pose was popped, so only the item is doubled in size.
		ms.scale(2.0f, 2.0f, 2.0f);
		Minecraft.getInstance().getItemRenderer().renderStatic(player, stack,
				ItemDisplayContext.FIXED, false, ms, buffers, player.level(), light,
				OverlayTexture.NO_OVERLAY, 0);
		// Matches the first push, so the caller's pose stack is returned as it was given.
		ms.popPose();
	}

	private static void arm(PoseStack ms, MultiBufferSource buffers, int light,
							AbstractClientPlayer player, HumanoidArm side) {
		PlayerRenderer renderer = (PlayerRenderer) Minecraft.getInstance()
				.getEntityRenderDispatcher().getRenderer(player);
		// sideSign mirrors the Z rotation and the sideways shift, so the left arm is the right
		// arm's pose reflected, set Tuning.armSpread apart from it.
		float sideSign = side == HumanoidArm.RIGHT ? 1.0f : -1.0f;
		ms.pushPose();
		ms.mulPose(Axis.YP.rotationDegrees(92.0f));
		ms.mulPose(Axis.XP.rotationDegrees(45.0f));
		ms.mulPose(Axis.ZP.rotationDegrees(sideSign * -41.0f));
		ms.translate(sideSign * Tuning.armSpread, -1.1f, 0.45f);
		if (side == HumanoidArm.RIGHT)
			renderer.renderRightHand(ms, buffers, light, player);
		else
			renderer.renderLeftHand(ms, buffers, light, player);
		ms.popPose();
	}
}

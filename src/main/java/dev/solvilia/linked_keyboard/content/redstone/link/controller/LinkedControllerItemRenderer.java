/*
 * Draws the linked controller item and animates its keys from client-side state. tick() runs once
 * per client tick and moves a shared equip value and one value per key toward 1 or 0. The targets
 * come from LinkedControllerClientHandler.MODE and from currentlyPressed. render() reads these
 * values with partial ticks, tilts the first-person controller and sinks pressed keys. The GUI
 * context skips all of this and draws one flat model. resetButtons() snaps every key value back to
 * 0 at once.
 */
package dev.solvilia.linked_keyboard.content.redstone.link.controller;

import com.mojang.blaze3d.vertex.PoseStack;
import com.simibubi.create.foundation.item.render.CustomRenderedItemModel;
import com.simibubi.create.foundation.item.render.CustomRenderedItemModelRenderer;
import com.simibubi.create.foundation.item.render.PartialItemModelRenderer;

import dev.engine_room.flywheel.lib.model.baked.PartialModel;
import dev.engine_room.flywheel.lib.transform.PoseTransformStack;
import dev.engine_room.flywheel.lib.transform.TransformStack;
import dev.solvilia.linked_keyboard.LinkedKeyboard;

import net.createmod.catnip.animation.AnimationTickHolder;
import net.createmod.catnip.animation.LerpedFloat;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.world.entity.HumanoidArm;
import net.minecraft.world.item.ItemDisplayContext;
import net.minecraft.world.item.ItemStack;

public class LinkedControllerItemRenderer extends CustomRenderedItemModelRenderer {

	private static final PartialModel POWERED = PartialModel.of(LinkedKeyboard.asResource("item/linked_controller/powered"));
	private static final PartialModel GUI = PartialModel.of(LinkedKeyboard.asResource("item/linked_controller/gui"));
	/**
	 * Index i loads the model named key_(i+1), so resource names count from 1 while array slots
	 * and currentlyPressed values count from 0. All three arrays and every loop assume exactly
	 * KeyLayout.KEYS keys.
	 */
	private static final PartialModel[] KEYS = new PartialModel[KeyLayout.KEYS];
	private static final PartialModel[] KEYS_POWERED = new PartialModel[KeyLayout.KEYS];

	/**
	 * Vertical offset of a fully pressed key, whose value is 1; a key halfway down at 0.5 is
	 * shifted by -3/128.
	 */
	private static final float DEPTH = -3f / 64f;

	/**
	 * Static, so every rendered controller shares one equip animation rather than each stack
	 * keeping its own.
	 */
	private static final LerpedFloat equipProgress = LerpedFloat.linear().startWithValue(0);
	private static final LerpedFloat[] keys = new LerpedFloat[KeyLayout.KEYS];

	/**
	 * Empty body: calling it only forces class initialization, so the static block below loads the
	 * key models and animation values early.
	 */
	public static void init() {
	}

	static {
		for (int i = 0; i < KeyLayout.KEYS; i++) {
			KEYS[i] = PartialModel.of(LinkedKeyboard.asResource("item/linked_controller/keys/key_" + (i + 1)));
			KEYS_POWERED[i] = PartialModel.of(LinkedKeyboard.asResource("item/linked_controller/keys/key_" + (i + 1) + "_powered"));
			keys[i] = LerpedFloat.linear().startWithValue(0);
		}
	}

	public static float equip(float pt) {
		return equipProgress.getValue(pt);
	}

	static void tick() {
		// While paused, neither the targets nor the values advance, so animations freeze in place.
		if (Minecraft.getInstance().isPaused())
			return;

		boolean active =
			LinkedControllerClientHandler.MODE != LinkedControllerClientHandler.Mode.IDLE;
		equipProgress.chase(active ? 1 : 0, 0.2f, LerpedFloat.Chaser.EXP);
		equipProgress.tickChaser();

		for (int i = 0; i < KeyLayout.KEYS; i++) {
			// Keys chase at 0.4, twice the equip rate, so presses respond faster than the
			// controller raises.
			keys[i].chase(LinkedControllerClientHandler.currentlyPressed.contains(i) ? 1 : 0, .4f, LerpedFloat.Chaser.EXP);
			keys[i].tickChaser();
		}
	}

	static void resetButtons() {
		for (LerpedFloat key : keys) {
			key.startWithValue(0);
		}
	}

	@Override
	protected void render(ItemStack stack, CustomRenderedItemModel model, PartialItemModelRenderer renderer, ItemDisplayContext transformType, PoseStack ms, MultiBufferSource buffer, int light, int overlay) {
		if (transformType == ItemDisplayContext.GUI) {
			renderer.render(GUI.get(), light);
			return;
		}

		float pt = AnimationTickHolder.getPartialTicks();
		PoseTransformStack msr = TransformStack.of(ms);
		Minecraft mc = Minecraft.getInstance();

		ms.pushPose();

		boolean rightHanded = mc.options.mainHand().get() == HumanoidArm.RIGHT;
		ItemDisplayContext mainHand =
			rightHanded ? ItemDisplayContext.FIRST_PERSON_RIGHT_HAND : ItemDisplayContext.FIRST_PERSON_LEFT_HAND;
		ItemDisplayContext offHand =
			rightHanded ? ItemDisplayContext.FIRST_PERSON_LEFT_HAND : ItemDisplayContext.FIRST_PERSON_RIGHT_HAND;

		// The off-hand copy animates only when the main hand holds no controller, so at most one
		// first-person copy tilts.
		boolean noneInMain = !mc.player.getMainHandItem().is(LinkedKeyboard.LINKED_CONTROLLER.get());
		boolean active = false;
		if ((transformType == mainHand || (transformType == offHand && noneInMain))) {

			float equip = equipProgress.getValue(pt);
			// Mirrors the motion per hand. At equip 1 the right hand moves (0, 0.25, 0.25) and
			// turns -30° on Y, while the left hand moves (0, 0.25, -0.25) and turns +30°; both
			// turn -30° on Z.
			int side = transformType == ItemDisplayContext.FIRST_PERSON_LEFT_HAND ? -1 : 1;
			msr.translate(0f, equip / 4f, equip / 4f * side);
			msr.rotateYDegrees(equip * -30 * side);
			msr.rotateZDegrees(equip * -30);
			active = true;

		}
		// In a FIXED context the stack counts as active only if it is the very object in the main
		// hand, since this is a reference comparison.
		if (transformType == ItemDisplayContext.FIXED) {
			active = stack == mc.player.getMainHandItem();
		}
		// Whatever the branches decided, IDLE mode always renders the unpowered models.
		active &= LinkedControllerClientHandler.MODE != LinkedControllerClientHandler.Mode.IDLE;
		renderer.render(active ? POWERED.get() : model.getOriginalModel(), light);

		for (var i = 0; i < KeyLayout.KEYS; i++) {
			// Each key gets its own pushed pose so that one key's offset does not carry over to
			// the next.
			ms.pushPose();
			if (active)
				ms.translate(0, DEPTH * keys[i].getValue(pt), 0);
			renderer.render((active ? KEYS_POWERED : KEYS)[i].get(), light);
			ms.popPose();
		}

		ms.popPose();
	}

}

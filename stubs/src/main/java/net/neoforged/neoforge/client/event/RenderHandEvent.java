// Stand-in for NeoForge's first-person hand render event.
package net.neoforged.neoforge.client.event;

import com.mojang.blaze3d.vertex.*;
import net.minecraft.client.renderer.*;
import net.minecraft.world.*;
import net.neoforged.bus.api.*;

public class RenderHandEvent extends Event implements ICancellableEvent {
	private final InteractionHand hand;
	private final PoseStack poseStack;
	private final MultiBufferSource buffers;
	private final int light;
	private final float pitch;
	/**
	 * Carries no partial tick, swing or equip progress, or item stack, which NeoForge's event also
	 * has.
	 */
	public RenderHandEvent(InteractionHand hand, PoseStack poseStack, MultiBufferSource buffers, int light, float pitch) {
		this.hand = hand;
		this.poseStack = poseStack;
		this.buffers = buffers;
		this.light = light;
		this.pitch = pitch;
	}
	public InteractionHand getHand() { return hand; }
	public PoseStack getPoseStack() { return poseStack; }
	public MultiBufferSource getMultiBufferSource() { return buffers; }
	public int getPackedLight() { return light; }
	public float getInterpolatedPitch() { return pitch; }
}

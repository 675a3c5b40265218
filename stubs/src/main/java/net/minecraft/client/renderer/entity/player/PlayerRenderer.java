// Stand-in for Minecraft's player renderer.
package net.minecraft.client.renderer.entity.player;

import com.mojang.blaze3d.vertex.*;
import net.minecraft.client.player.*;
import net.minecraft.client.renderer.*;

public class PlayerRenderer {
	/**
	 * Prints the pose translation instead of drawing an arm.
	 */
	public void renderRightHand(PoseStack ms, MultiBufferSource buffers, int light, AbstractClientPlayer player) { System.out.println("draw arm right " + ms.translation()); }
	public void renderLeftHand(PoseStack ms, MultiBufferSource buffers, int light, AbstractClientPlayer player) { System.out.println("draw arm left " + ms.translation()); }
}

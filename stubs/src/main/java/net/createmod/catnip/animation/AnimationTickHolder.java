// Stand-in for Catnip's animation clock.
package net.createmod.catnip.animation;

public final class AnimationTickHolder {
	/**
	 * Always 1 here, unlike Catnip, which returns how far the current frame is into a tick.
	 */
	public static float getPartialTicks() { return 1; }
}

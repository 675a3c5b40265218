// Stand-in for Minecraft's options.
package net.minecraft.client;

import java.util.function.*;
import net.minecraft.world.entity.*;
import org.lwjgl.glfw.*;

/**
 * Only four key mappings here, and the main hand is always right.
 */
public class Options {
	public final KeyMapping keyUp = new KeyMapping("key.forward", GLFW.GLFW_KEY_W);
	public final KeyMapping keyLeft = new KeyMapping("key.left", GLFW.GLFW_KEY_A);
	public final KeyMapping keyJump = new KeyMapping("key.jump", GLFW.GLFW_KEY_SPACE);
	public final KeyMapping keyInventory = new KeyMapping("key.inventory", GLFW.GLFW_KEY_E);
	public final KeyMapping[] keyMappings = {keyUp, keyLeft, keyJump, keyInventory};
	public Supplier<HumanoidArm> mainHand() { return () -> HumanoidArm.RIGHT; }
}

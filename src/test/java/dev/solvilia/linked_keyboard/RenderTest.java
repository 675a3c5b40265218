/*
 * Checks what the controller draws through printed draw lines, each naming a context, a model and
 * a pose translation. The tests compare translations across draws rather than exact numbers. They
 * also check the tooltip and KeyLayout's index table.
 */
package dev.solvilia.linked_keyboard;

import static org.junit.jupiter.api.Assertions.*;

import dev.solvilia.linked_keyboard.content.redstone.link.controller.KeyLayout;
import java.nio.file.*;
import org.junit.jupiter.api.Test;
import org.lwjgl.glfw.GLFW;

class RenderTest {
	/** The translation of the nth (from 0) draw of that model, or arm, in that context. */
	private static String at(String out, String draw, int n) {
		// "~" expands to the controller's model path; orElseThrow fails the test when fewer than n
		// + 1 matching draws were printed.
		String start = "draw " + draw.replace("~", "linked_keyboard:item/linked_controller") + " ";
		return out.lines().filter(l -> l.startsWith(start)).skip(n).findFirst().orElseThrow().substring(start.length());
	}

	@Test
	void theTooltipCountsBoundKeysOnlyWhenThereAreAny() throws Exception {
		// The tooltip is shown before and after binding Q; only the second shows the count line.
		String out = Session.play("tooltip\nlink 3 64 2 a b\nuse-on 3 64 2\npress Q\ntick\ntooltip\n");
		assertEquals(2, Session.count(out, "tooltip Linked Keyboard"), out);
		assertEquals(2, Session.count(out, "tooltip Hold and use"), out);
		assertEquals(1, Session.count(out, "tooltip 1 keys bound"), out);
	}

	@Test
	void aPressedKeySinksInTheOffhandAndSnapsBackWhenStopped() throws Exception {
		String out = Session.play("""
				link 3 64 2 a b
				use-on 3 64 2
				press Q
				tick 2
				hold off
				render
				use
				tick 30
				press Q
				tick
				render
				tick 30
				render
				use
				tick
				render
				""");
		assertEquals(4, Session.count(out, "draw gui linked_keyboard:item/linked_controller/gui 0.000 0.000 0.000"), out);
		assertEquals(4, Session.count(out, "draw gui"), out);
		// Before use, an unpressed key model sits at the body's offset.
		assertEquals(at(out, "first_person_left_hand ~/keys/key_1", 0), at(out, "first_person_left_hand ~", 0));
		String rest = at(out, "first_person_left_hand ~/keys/key_2_powered", 0);
		// half is drawn one tick after pressing Q and full thirty ticks later, so the key is still
		// moving after one tick.
		String half = at(out, "first_person_left_hand ~/keys/key_1_powered", 0);
		String full = at(out, "first_person_left_hand ~/keys/key_1_powered", 1);
		assertNotEquals(rest, half);
		assertNotEquals(half, full);
		assertNotEquals(at(out, "first_person_left_hand ~", 0), at(out, "first_person_left_hand ~/powered", 0));
		// After stopping, key_1 is back at the same offset as key_2.
		assertEquals(at(out, "first_person_left_hand ~/keys/key_1", 1), at(out, "first_person_left_hand ~/keys/key_2", 1));
	}

	@Test
	void theMainHandAloneDrawsBothArmsAndRereadsTuning() throws Exception {
		Path game = Files.createTempDirectory("game");
		// The tuning file sits in a resource pack folder inside the fresh game directory.
		Path tuning = Files.createDirectories(game.resolve("resourcepacks/KeyboardTweak/assets/linked_keyboard")).resolve("tuning.json");
		Files.writeString(tuning, "{\"arm_spread\": 0.6}");
		String out = Session.play("client", game, "tick 9\nrender\ntick\nrender\nuse\ntick\nrender\n");
		// Each of the three renders draws the left arm with the controller only in the main hand.
		// The fixed body offset holds while the arm's changes between the first two renders.
		assertEquals(3, Session.count(out, "draw arm left"), out);
		assertFalse(out.contains("first_person"), out);
		assertTrue(out.contains("draw fixed linked_keyboard:item/linked_controller/powered"), out);
		assertEquals(at(out, "fixed ~", 0), at(out, "fixed ~", 1));
		assertNotEquals(at(out, "arm left", 0), at(out, "arm left", 1));
	}

	@Test
	void keyLayoutSharesKeysAndKeepsTheSpacebarForSpace() {
		// Q and 1 share an index, keypad keys share with their main-row twins, and every code from
		// -1 to GLFW_KEY_LAST except space falls below SPACEBAR.
		assertEquals(KeyLayout.index(GLFW.GLFW_KEY_Q), KeyLayout.index(GLFW.GLFW_KEY_1));
		assertEquals(KeyLayout.index(GLFW.GLFW_KEY_0), KeyLayout.index(GLFW.GLFW_KEY_KP_0));
		assertEquals(KeyLayout.index(GLFW.GLFW_KEY_1), KeyLayout.index(GLFW.GLFW_KEY_KP_1));
		assertEquals(KeyLayout.index(GLFW.GLFW_KEY_ENTER), KeyLayout.index(GLFW.GLFW_KEY_KP_ENTER));
		assertEquals(KeyLayout.SPACEBAR, KeyLayout.index(GLFW.GLFW_KEY_SPACE));
		for (int key = -1; key <= GLFW.GLFW_KEY_LAST; key++)
			if (key != GLFW.GLFW_KEY_SPACE) assertTrue(KeyLayout.index(key) >= 0 && KeyLayout.index(key) < KeyLayout.SPACEBAR, "key " + key);
	}
}

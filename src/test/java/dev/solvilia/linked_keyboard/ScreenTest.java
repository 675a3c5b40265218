/*
 * Sneak-using the held controller opens the typewriter screen, which lists Q's binding. Saving
 * adds W and 1 in ascending key order, clearing empties the list, and the screen closes once the
 * controller is moved away.
 */
package dev.solvilia.linked_keyboard;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

class ScreenTest {
	@Test
	void theTypewriterScreenEditsTheControllersBindingsWhileOneIsHeld() throws Exception {
		String out = Session.play("""
				link 3 64 2 red_dye blue_dye
				use-on 3 64 2
				press Q
				tick 2
				sneak-use
				tick
				screen-set W lime_dye lime_dye
				screen-set 1 red_dye red_dye
				screen-save
				tick
				item
				screen-clear
				tick
				item
				hold off
				tick
				hold none
				tick
				""");
		assertTrue(out.contains("screen open Linked Keyboard\nbinding Q red_dye blue_dye\n"), out);
		assertTrue(out.contains("item {Keys:[{Key:49,First:\"red_dye\",Second:\"red_dye\"},{Key:81,First:\"red_dye\",Second:\"blue_dye\"},"
				+ "{Key:87,First:\"lime_dye\",Second:\"lime_dye\"}]}\nitem {Keys:[]}\nscreen closed\n"), out);
	}
}

/*
 * Feeds a script to a new JVM on the test classpath, started through the launcher with the mod
 * class, dist and game directory, and returns its stdout.
 */
package dev.solvilia.linked_keyboard;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Files;
import java.nio.file.Path;

/** Plays actions in a fresh game through the launcher (the mod's and the game's statics are per process). */
final class Session {
	private Session() {}

	static String play(String actions) throws Exception {
		return play("client", Files.createTempDirectory("game"), actions);
	}

	static String play(String dist, Path gameDir, String actions) throws Exception {
		Process game = new ProcessBuilder(Path.of(System.getProperty("java.home"), "bin", "java").toString(),
				"-cp", System.getProperty("java.class.path"), "net.neoforged.fml.startup.Launcher",
				"dev.solvilia.linked_keyboard.LinkedKeyboard", dist, gameDir.toString())
				.redirectError(ProcessBuilder.Redirect.INHERIT).start();
		// Closing stdin marks the end of the script.
		try (var in = game.getOutputStream()) {
			in.write(actions.getBytes());
		}
		// All output is read before waiting, since a child blocked on a full stdout pipe would
		// never exit.
		String out = new String(game.getInputStream().readAllBytes());
		assertEquals(0, game.waitFor(), out);
		return out;
	}

	/** How many printed lines start with the given text. */
	static long count(String out, String start) {
		return out.lines().filter(l -> l.startsWith(start)).count();
	}
}

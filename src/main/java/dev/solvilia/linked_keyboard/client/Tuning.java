/*
 * Live-adjustable layout values for the two-handed first-person controller view, which
 * TwoHandedRenderer reads each frame. tick polls a JSON file under the game directory and
 * overwrites only the fields whose keys are present, leaving the rest unchanged.
 */
package dev.solvilia.linked_keyboard.client;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.FileReader;
import java.io.Reader;

import net.minecraft.client.Minecraft;

public final class Tuning {
	public static float lift = 0.0f;
	public static float forward = 0.0f;
	public static float tilt = 17.75f;
	public static float lookDown = 0.0f;
	public static float height = 0.35f;
	public static float drop = 0.35f;
	public static float armSpread = 0.18f;

	private static long stamp;
	private static int timer;

	private Tuning() {}

	// Every 10 ticks, reloads the values from the tuning file if it changed since the last read.
	public static void tick() {
		// The counter reaches 10 on every tenth call and is then reset, so the file check runs
		// once per ten client ticks.
		if (++timer < 10) return;
		timer = 0;
		File file = new File(Minecraft.getInstance().gameDirectory,
				"resourcepacks/KeyboardTweak/assets/linked_keyboard/tuning.json");
		// stamp starts at 0, so the first file found is read; after that, an unchanged
		// modification time skips parsing.
		if (!file.isFile() || file.lastModified() == stamp) return;
		// Stored before parsing, so a malformed file is not retried until it changes again, and
		// fields assigned before a failing key keep their new values.
		stamp = file.lastModified();
		try (Reader reader = new FileReader(file)) {
			JsonObject json = JsonParser.parseReader(reader).getAsJsonObject();
			if (json.has("lift")) lift = json.get("lift").getAsFloat();
			if (json.has("forward")) forward = json.get("forward").getAsFloat();
			if (json.has("tilt")) tilt = json.get("tilt").getAsFloat();
			if (json.has("look_down")) lookDown = json.get("look_down").getAsFloat();
			if (json.has("height")) height = json.get("height").getAsFloat();
			if (json.has("drop")) drop = json.get("drop").getAsFloat();
			if (json.has("arm_spread")) armSpread = json.get("arm_spread").getAsFloat();
		} catch (Exception ignored) {}
	}
}

// Stand-in for Minecraft's language table.
package net.minecraft.locale;

import java.io.*;
import java.util.*;
import com.google.gson.*;

public final class Language {
	private static final Map<String, String> TABLE = new HashMap<>();
	public static void load(String namespace) throws java.io.IOException {
		// Loads only en_us; the selected locale is never read.
		try (InputStream in = Language.class.getClassLoader().getResourceAsStream("assets/" + namespace + "/lang/en_us.json")) {
			if (in != null) JsonParser.parseReader(new InputStreamReader(in)).getAsJsonObject()
					.entrySet().forEach(e -> TABLE.put(e.getKey(), e.getValue().getAsString()));
		}
	}
	public static String get(String key) { return TABLE.getOrDefault(key, key); }
}

// Stand-in for Minecraft's input constants.
package com.mojang.blaze3d.platform;

import java.io.*;
import java.util.*;
import net.minecraft.network.chat.*;
import org.objectweb.asm.*;

public final class InputConstants {
	private static final Map<String, Integer> CODES = new HashMap<>();
	private static final Map<Integer, String> NAMES = new HashMap<>();
	static {
		try (InputStream in = InputConstants.class.getClassLoader().getResourceAsStream("org/lwjgl/glfw/GLFW.class")) {
			new ClassReader(in).accept(new ClassVisitor(Opcodes.ASM9) {
				public FieldVisitor visitField(int access, String name, String desc, String signature, Object value) {
					if (name.startsWith("GLFW_KEY_") && value instanceof Integer code) {
						CODES.put(name.substring(9), code);
						NAMES.putIfAbsent(code, name.substring(9));
					}
					return null;
				}
			}, ClassReader.SKIP_CODE);
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}
	/**
	 * The scan code is ignored, unlike Minecraft, which makes a scan-code key when the key code is
	 * -1.
	 */
	public static Key getKey(int keyCode, int scanCode) { return new Key(keyCode); }
	public static int getKey(String name) {
		Integer code = CODES.get(name.toUpperCase());
		if (code == null) throw new IllegalArgumentException("Unknown key " + name);
		return code;
	}
	public record Key(int getValue) {
		public Component getDisplayName() { return Component.literal(NAMES.getOrDefault(getValue, "KEY " + getValue)); }
	}
}

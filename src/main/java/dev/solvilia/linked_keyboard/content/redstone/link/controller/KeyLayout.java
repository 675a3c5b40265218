package dev.solvilia.linked_keyboard.content.redstone.link.controller;

import it.unimi.dsi.fastutil.ints.Int2IntMap;
import it.unimi.dsi.fastutil.ints.Int2IntOpenHashMap;

import org.lwjgl.glfw.GLFW;

/**
 * Maps GLFW key codes to positions on a 37-key drawn keyboard. Several physical keys can share one
 * position.
 */
public final class KeyLayout {
    private KeyLayout() {}

    public static final int KEYS = 12 + 12 + 12 + 1; // 37 keys: three rows of 12 (0..35), 36 is the spacebar
    public static final int SPACEBAR = 36;

    /**
     * This map is filled only in the static block. A missing key reads as 0 from this map, which
     * is why index() checks containsKey first.
     */
    private static final Int2IntMap MAP = new Int2IntOpenHashMap();

    /**
     * Gives consecutive indices from start. A row of more than 12 keys would spill into the next
     * row's indices.
     */
    private static void row(int start, int... keys) {
        for (int i = 0; i < keys.length; i++) MAP.put(keys[i], start + i);
    }

    static {
        row(0,  GLFW.GLFW_KEY_Q, GLFW.GLFW_KEY_W, GLFW.GLFW_KEY_E, GLFW.GLFW_KEY_R, GLFW.GLFW_KEY_T, GLFW.GLFW_KEY_Y,
                GLFW.GLFW_KEY_U, GLFW.GLFW_KEY_I, GLFW.GLFW_KEY_O, GLFW.GLFW_KEY_P, GLFW.GLFW_KEY_LEFT_BRACKET, GLFW.GLFW_KEY_RIGHT_BRACKET);
        // The number row reuses 0..11, so each digit lights the same key as the letter above it,
        // for example 1 with Q.
        row(0,  GLFW.GLFW_KEY_1, GLFW.GLFW_KEY_2, GLFW.GLFW_KEY_3, GLFW.GLFW_KEY_4, GLFW.GLFW_KEY_5, GLFW.GLFW_KEY_6,
                GLFW.GLFW_KEY_7, GLFW.GLFW_KEY_8, GLFW.GLFW_KEY_9, GLFW.GLFW_KEY_0, GLFW.GLFW_KEY_MINUS, GLFW.GLFW_KEY_EQUAL);
        row(12, GLFW.GLFW_KEY_A, GLFW.GLFW_KEY_S, GLFW.GLFW_KEY_D, GLFW.GLFW_KEY_F, GLFW.GLFW_KEY_G, GLFW.GLFW_KEY_H,
                GLFW.GLFW_KEY_J, GLFW.GLFW_KEY_K, GLFW.GLFW_KEY_L, GLFW.GLFW_KEY_SEMICOLON, GLFW.GLFW_KEY_APOSTROPHE, GLFW.GLFW_KEY_ENTER);
        row(24, GLFW.GLFW_KEY_LEFT_SHIFT, GLFW.GLFW_KEY_Z, GLFW.GLFW_KEY_X, GLFW.GLFW_KEY_C, GLFW.GLFW_KEY_V, GLFW.GLFW_KEY_B,
                GLFW.GLFW_KEY_N, GLFW.GLFW_KEY_M, GLFW.GLFW_KEY_COMMA, GLFW.GLFW_KEY_PERIOD, GLFW.GLFW_KEY_SLASH, GLFW.GLFW_KEY_RIGHT_SHIFT);

        // edge keys share the outermost key of their row; space gets its own key
        MAP.put(GLFW.GLFW_KEY_TAB, 0);
        MAP.put(GLFW.GLFW_KEY_GRAVE_ACCENT, 0);
        MAP.put(GLFW.GLFW_KEY_BACKSPACE, 11);
        MAP.put(GLFW.GLFW_KEY_BACKSLASH, 11);
        MAP.put(GLFW.GLFW_KEY_CAPS_LOCK, 12);
        MAP.put(GLFW.GLFW_KEY_LEFT_CONTROL, 24);
        MAP.put(GLFW.GLFW_KEY_LEFT_ALT, 24);
        MAP.put(GLFW.GLFW_KEY_RIGHT_CONTROL, 35);
        MAP.put(GLFW.GLFW_KEY_RIGHT_ALT, 35);
        MAP.put(GLFW.GLFW_KEY_SPACE, SPACEBAR);

        // arrows placed at the bottom right
        MAP.put(GLFW.GLFW_KEY_UP, 22);
        // Up shares 22 with the apostrophe. Left, down and right share 33, 34 and 35 with period,
        // slash and right shift.
        MAP.put(GLFW.GLFW_KEY_LEFT, 33);
        MAP.put(GLFW.GLFW_KEY_DOWN, 34);
        MAP.put(GLFW.GLFW_KEY_RIGHT, 35);

        // numpad digits share the number row keys, numpad enter maps next to enter
        for (int i = 0; i < 10; i++) MAP.put(GLFW.GLFW_KEY_KP_0 + i, i == 0 ? 9 : i - 1);
        // Index 23 is the same key Enter gets. The loop above sends KP_0 to 9, like 0, and
        // KP_1..KP_9 to 0..8, relying on GLFW's consecutive keypad codes.
        MAP.put(GLFW.GLFW_KEY_KP_ENTER, 23);
    }

    /** Layout index for a GLFW key; unmapped keys are spread over the 36 non-space keys. */
    public static int index(int glfwKey) {
        // floorMod keeps the result in 0..35 even for negative or overflowing products, for
        // example -1 * 31 = -31 gives 5. It never gives 36, so only space lights the spacebar.
        return MAP.containsKey(glfwKey) ? MAP.get(glfwKey) : Math.floorMod(glfwKey * 31, 36);
    }
}

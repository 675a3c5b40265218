/*
 * Checks binding keys by using the controller on redstone links, the attempts that must bind
 * nothing, the payload codecs, and how bindings sit in a stack's custom data. The session tests
 * match exact printed lines of a child game and pass the whole output as the failure message.
 */
package dev.solvilia.linked_keyboard;

import static org.junit.jupiter.api.Assertions.*;

import com.simibubi.create.content.redstone.link.RedstoneLinkNetworkHandler.Frequency;
import dev.simulated_team.simulated.content.blocks.redstone.linked_typewriter.LinkedTypewriterEntries.KeyboardEntry;
import dev.solvilia.linked_keyboard.content.redstone.link.controller.KeyboardPackets.*;
import dev.solvilia.linked_keyboard.content.redstone.link.controller.KeyboardStorage;
import io.netty.buffer.*;
import java.util.Map;
import net.minecraft.core.*;
import net.minecraft.core.component.DataComponents;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.world.item.*;
import net.minecraft.world.item.component.CustomData;
import org.junit.jupiter.api.Test;

class BindTest {
	@Test
	void twoKeysBoundToTwoLinksAreStoredOnTheController() throws Exception {
		// Q goes to the red/blue link at 3 64 2 and key 1 to the lime link at -3 64 2; after each
		// use-on, the next key pressed is bound to that link.
		String out = Session.play("""
				link 3 64 2 red_dye blue_dye
				link -3 64 2 lime_dye lime_dye
				use-on 3 64 2
				tick
				press Q
				release Q
				tick
				use-on -3 64 2
				press 1
				tick
				item
				""");
		// The outline corner is the link position plus the lower corner of the link shape: 3 +
		// 0.1875, 64 + 0, 2 + 0.0625.
		assertTrue(out.contains("actionbar Press a key to bind it to this link\noutline linked_keyboard 3.1875 64.0 2.0625"), out);
		assertTrue(out.contains("actionbar Key Q bound\nsound simulated:linked_typewriter_ding"), out);
		// Entries are in ascending key code order: 49 is GLFW's key 1 and 81 is Q.
		assertTrue(out.contains("item {Keys:[{Key:49,First:\"lime_dye\",Second:\"lime_dye\"},{Key:81,First:\"red_dye\",Second:\"blue_dye\"}]}"), out);
	}

	@Test
	void escapeSecondUseDistanceAndOtherBlocksBindNothing() throws Exception {
		// Of four uses, ESCAPE cancels the first prompt, a second use on the link cancels the
		// second, moving to x = 100 voids the third, and the fourth targets a block that is not a
		// link.
		String out = Session.play("""
				link 3 64 2 red_dye blue_dye
				use-on 3 64 2
				press ESCAPE
				press Q
				tick 2
				use-on 3 64 2
				tick 2
				use-on 3 64 2
				press Q
				tick 2
				use-on 3 64 2
				at 100 64 2
				press Q
				tick 2
				at 0 64 0
				use-on 0 63 0
				item
				""");
		assertEquals(3, Session.count(out, "actionbar Press a key"), out);
		assertFalse(out.contains("screen open"), out);
		assertTrue(out.endsWith("transmit\nitem {}\n"), out);
	}

	@Test
	void payloadsSurviveTheirCodecs() {
		roundTrip(Key.CODEC, new Key(true, 348, false));
		roundTrip(Bind.CODEC, new Bind(-1, LinkedKeyboard.VIRTUAL_POS));
		roundTrip(Bind.CODEC, new Bind(81, new BlockPos(-3, 64, 2)));
		assertEquals(0, roundTrip(Stop.CODEC, new Stop()));
	}

	/**
	 * Requires an equal payload after decoding with every written byte consumed, so a codec that
	 * reads less than it writes fails; returns the encoded size.
	 */
	private static <T> int roundTrip(StreamCodec<ByteBuf, T> codec, T payload) {
		ByteBuf buf = Unpooled.buffer();
		codec.encode(buf, payload);
		int size = buf.readableBytes();
		assertEquals(payload, codec.decode(buf));
		assertEquals(0, buf.readableBytes());
		return size;
	}

	@Test
	void storageReadsABareStackAsNoKeysAndKeepsOtherCustomData() {
		ItemStack stack = new ItemStack(new Item(new Item.Properties()));
		HolderLookup.Provider registries = HolderLookup.Provider.EMPTY;
		assertTrue(KeyboardStorage.read(stack, registries, BlockPos.ZERO).getKeyMap().isEmpty());
		CustomData.update(DataComponents.CUSTOM_DATA, stack, tag -> tag.putString("Owner", "Alex"));
		KeyboardStorage.write(stack, registries, Map.of(81, new KeyboardEntry(Frequency.of("a"), Frequency.of("b"), 81, BlockPos.ZERO)));
		assertEquals("Alex", stack.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getString("Owner"));
		assertEquals(1, KeyboardStorage.count(stack));
		assertEquals("a b", KeyboardStorage.read(stack, registries, BlockPos.ZERO).getEntry(81).toString());
	}
}

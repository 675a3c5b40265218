/*
 * Defines the three payloads the client sends to the server while using the controller: a key
 * press or release, a binding of a key to a redstone link, and the end of a keyboard session. Each
 * record pairs a type id in the "linked_keyboard" namespace with a stream codec. Its handle method
 * passes the fields to the matching KeyboardServer method through enqueueWork, so the server logic
 * runs as queued work rather than inside the network read.
 */
package dev.solvilia.linked_keyboard.content.redstone.link.controller;

import io.netty.buffer.ByteBuf;

import net.minecraft.core.BlockPos;
import net.minecraft.network.codec.ByteBufCodecs;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.InteractionHand;
import net.neoforged.neoforge.network.handling.IPayloadContext;

public final class KeyboardPackets {
    private KeyboardPackets() {}

    /** A press/release the player made with the controller held. */
    public record Key(boolean offhand, int key, boolean press) implements CustomPacketPayload {
        public static final Type<Key> TYPE = new Type<>(ResourceLocation.fromNamespaceAndPath("linked_keyboard", "key"));
        /**
         * Fields are written in the order offhand, key, press. The key is the raw GLFW key code
         * the client saw, not a KeyLayout index.
         */
        public static final StreamCodec<ByteBuf, Key> CODEC = StreamCodec.composite(
                ByteBufCodecs.BOOL, Key::offhand,
                ByteBufCodecs.VAR_INT, Key::key,
                ByteBufCodecs.BOOL, Key::press,
                Key::new);

        public void handle(IPayloadContext ctx) {
            // The boolean is turned back into a hand here. KeyboardServer.key checks that this
            // hand really holds the controller and ignores the packet otherwise.
            ctx.enqueueWork(() -> KeyboardServer.key(ctx.player(),
                    offhand ? InteractionHand.OFF_HAND : InteractionHand.MAIN_HAND, key, press));
        }

        @Override
        public Type<Key> type() {
            return TYPE;
        }
    }

    /** Bind a key to the redstone link at the given position. */
    public record Bind(int key, BlockPos link) implements CustomPacketPayload {
        public static final Type<Bind> TYPE = new Type<>(ResourceLocation.fromNamespaceAndPath("linked_keyboard", "bind"));
        /**
         * The link position comes from the client as it stands. KeyboardServer.bind checks the
         * distance and that a link behaviour exists there.
         */
        public static final StreamCodec<ByteBuf, Bind> CODEC = StreamCodec.composite(
                ByteBufCodecs.VAR_INT, Bind::key,
                BlockPos.STREAM_CODEC, Bind::link,
                Bind::new);

        public void handle(IPayloadContext ctx) {
            ctx.enqueueWork(() -> KeyboardServer.bind(ctx.player(), key, link));
        }

        @Override
        public Type<Bind> type() {
            return TYPE;
        }
    }

    /** Ends the player's keyboard session and releases all keys. */
    public record Stop() implements CustomPacketPayload {
        public static final Type<Stop> TYPE = new Type<>(ResourceLocation.fromNamespaceAndPath("linked_keyboard", "stop"));
        /**
         * Stop has no fields, so the unit codec writes no bytes and decodes to a new empty
         * instance.
         */
        public static final StreamCodec<ByteBuf, Stop> CODEC = StreamCodec.unit(new Stop());

        public void handle(IPayloadContext ctx) {
            ctx.enqueueWork(() -> KeyboardServer.stop(ctx.player()));
        }

        @Override
        public Type<Stop> type() {
            return TYPE;
        }
    }
}

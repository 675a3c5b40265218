// Stand-in for Minecraft's byte buffer.
package net.minecraft.network;

import java.io.*;
import io.netty.buffer.*;
import net.minecraft.core.*;
import net.minecraft.nbt.*;

@SuppressWarnings("deprecation")
public class FriendlyByteBuf extends DuplicatedByteBuf {
	public FriendlyByteBuf(ByteBuf buf) { super(buf); }
	public BlockPos readBlockPos() { return BlockPos.of(readLong()); }
	public void writeBlockPos(BlockPos pos) { writeLong(pos.asLong()); }
	/**
	 * Null tags are unsupported here; Minecraft writes and reads them as an end byte.
	 */
	public void writeNbt(CompoundTag tag) {
		try (DataOutputStream out = new DataOutputStream(new ByteBufOutputStream(this))) {
			out.writeByte(tag.getId());
			tag.write(out);
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}
	public CompoundTag readNbt() {
		try {
			DataInputStream in = new DataInputStream(new ByteBufInputStream(this));
			return (CompoundTag) Tag.read(in.readByte(), in);
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}
}

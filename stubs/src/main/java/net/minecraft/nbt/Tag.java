// Stand-in for Minecraft's NBT tags.
package net.minecraft.nbt;

import java.io.*;

public interface Tag {
	byte TAG_INT = 3;
	byte TAG_STRING = 8;
	byte TAG_LIST = 9;
	byte TAG_COMPOUND = 10;
	byte getId();
	void write(DataOutput out) throws IOException;
	Tag copy();
	/**
	 * Only int, string, list and compound tags exist here; any other type id fails to read.
	 */
	static Tag read(byte id, DataInput in) throws IOException {
		return switch (id) {
			case TAG_INT -> new IntTag(in.readInt());
			case TAG_STRING -> new StringTag(in.readUTF());
			case TAG_LIST -> ListTag.read(in);
			case TAG_COMPOUND -> CompoundTag.read(in);
			default -> throw new IOException("Unknown tag type " + id);
		};
	}
	record IntTag(int value) implements Tag {
		public byte getId() { return TAG_INT; }
		public void write(DataOutput out) throws IOException { out.writeInt(value); }
		public Tag copy() { return this; }
		public String toString() { return String.valueOf(value); }
	}
	record StringTag(String value) implements Tag {
		public byte getId() { return TAG_STRING; }
		public void write(DataOutput out) throws IOException { out.writeUTF(value); }
		public Tag copy() { return this; }
		public String toString() { return '"' + value + '"'; }
	}
}

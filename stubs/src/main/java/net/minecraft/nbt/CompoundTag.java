// Stand-in for Minecraft's compound tag.
package net.minecraft.nbt;

import java.io.*;
import java.util.*;
import java.util.stream.*;

public class CompoundTag implements Tag {
	/**
	 * Keeps insertion order, so writing and toString list keys as put; Minecraft's uses a hash map
	 * with no set order.
	 */
	private final Map<String, Tag> tags = new LinkedHashMap<>();
	public void put(String key, Tag tag) { tags.put(key, tag); }
	public void putInt(String key, int value) { put(key, new IntTag(value)); }
	public void putString(String key, String value) { put(key, new StringTag(value)); }
	public int getInt(String key) { return tags.get(key) instanceof IntTag t ? t.value() : 0; }
	public String getString(String key) { return tags.get(key) instanceof StringTag t ? t.value() : ""; }
	public ListTag getList(String key, int type) { return tags.get(key) instanceof ListTag l && (l.size() == 0 || l.getElementType() == type) ? l : new ListTag(); }
	public byte getId() { return TAG_COMPOUND; }
	public void write(DataOutput out) throws IOException {
		for (Map.Entry<String, Tag> e : tags.entrySet()) {
			out.writeByte(e.getValue().getId());
			out.writeUTF(e.getKey());
			e.getValue().write(out);
		}
		out.writeByte(0);
	}
	static CompoundTag read(DataInput in) throws IOException {
		CompoundTag tag = new CompoundTag();
		for (byte type; (type = in.readByte()) != 0; ) {
			String key = in.readUTF();
			tag.put(key, Tag.read(type, in));
		}
		return tag;
	}
	public CompoundTag copy() {
		CompoundTag copy = new CompoundTag();
		tags.forEach((k, v) -> copy.put(k, v.copy()));
		return copy;
	}
	public String toString() {
		return tags.entrySet().stream().map(e -> e.getKey() + ":" + e.getValue()).collect(Collectors.joining(",", "{", "}"));
	}
}

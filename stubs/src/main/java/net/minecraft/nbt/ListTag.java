// Stand-in for Minecraft's list tag.
package net.minecraft.nbt;

import java.io.*;
import java.util.*;
import java.util.stream.*;

public class ListTag implements Tag {
	private final List<Tag> list = new ArrayList<>();
	/**
	 * Mixed element types are accepted here; Minecraft's list rejects a tag whose type differs
	 * from the first.
	 */
	public void add(Tag tag) { list.add(tag); }
	public int size() { return list.size(); }
	public CompoundTag getCompound(int i) { return list.get(i) instanceof CompoundTag c ? c : new CompoundTag(); }
	public byte getElementType() { return list.isEmpty() ? 0 : list.get(0).getId(); }
	public byte getId() { return TAG_LIST; }
	public void write(DataOutput out) throws IOException {
		out.writeByte(getElementType());
		out.writeInt(list.size());
		for (Tag tag : list) tag.write(out);
	}
	static ListTag read(DataInput in) throws IOException {
		ListTag tag = new ListTag();
		byte type = in.readByte();
		for (int i = in.readInt(); i > 0; i--) tag.add(Tag.read(type, in));
		return tag;
	}
	public ListTag copy() {
		ListTag copy = new ListTag();
		list.forEach(t -> copy.add(t.copy()));
		return copy;
	}
	public String toString() { return list.stream().map(String::valueOf).collect(Collectors.joining(",", "[", "]")); }
}

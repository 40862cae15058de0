// Stand-in for Minecraft 1.18.2's CompoundTag (stubs/, not the real game).
package net.minecraft.nbt;

import java.util.*;

public class CompoundTag {
	public final Map<String, Object> values = new LinkedHashMap<>();

	public void m_128405_(String k, int v) { values.put(k, v); } // putInt
	public int m_128451_(String k) { return values.get(k) instanceof Integer i ? i : 0; } // getInt
	public void m_128379_(String k, boolean v) { values.put(k, v); } // putBoolean
	public boolean m_128471_(String k) { return values.get(k) instanceof Boolean b && b; } // getBoolean
	public void m_128359_(String k, String v) { values.put(k, v); } // putString
	public String m_128461_(String k) { return values.get(k) instanceof String s ? s : ""; } // getString
	public void m_128388_(String k, long[] v) { values.put(k, v.clone()); } // putLongArray
	public long[] m_128467_(String k) { return values.get(k) instanceof long[] a ? a : new long[0]; } // getLongArray
	public boolean m_128441_(String k) { return values.containsKey(k); } // contains

	public CompoundTag m_6426_() { // copy
		CompoundTag c = new CompoundTag();
		values.forEach((k, v) -> c.values.put(k, v instanceof long[] a ? a.clone() : v instanceof CompoundTag t ? t.m_6426_() : v));
		return c;
	}

	@Override public boolean equals(Object o) { return o instanceof CompoundTag t && toString().equals(t.toString()); }
	@Override public int hashCode() { return toString().hashCode(); }

	/**
	 * Prints booleans as true/false and long arrays as [1, 2], where Minecraft's SNBT gives 1b/0b
	 * and [L;1L,2L].
	 */
	@Override public String toString() {
		StringBuilder b = new StringBuilder("{");
		values.forEach((k, v) -> b.append(b.length() > 1 ? "," : "").append(k).append(':')
				.append(v instanceof long[] a ? Arrays.toString(a) : v instanceof String s ? '"' + s + '"' : v));
		return b.append('}').toString();
	}
}

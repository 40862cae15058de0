// Stand-in for Minecraft 1.18.2's Vec3i (stubs/, not the real game).
package net.minecraft.core;

public class Vec3i {
	final int x, y, z;

	public Vec3i(int x, int y, int z) { this.x = x; this.y = y; this.z = z; }

	public int m_123341_() { return x; } // getX
	public int m_123342_() { return y; } // getY
	public int m_123343_() { return z; } // getZ

	@Override public boolean equals(Object o) { return o instanceof Vec3i v && v.x == x && v.y == y && v.z == z; }
	@Override public int hashCode() { return (y * 31 + z) * 31 + x; }
	/**
	 * Plain x y z, unlike the game's labelled form.
	 */
	@Override public String toString() { return x + " " + y + " " + z; }
}

// Stand-in for Minecraft 1.18.2's Mth (stubs/, not the real game).
package net.minecraft.util;

public class Mth {
	public static int m_14045_(int v, int min, int max) { return v < min ? min : Math.min(v, max); } // clamp(int, int, int)
}

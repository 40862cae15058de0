// Stand-in for Minecraft 1.18.2's Screen (stubs/, not the real game).
package net.minecraft.client.gui.screens;

public class Screen {
	public static boolean shiftDown; // Whether shift is held; the console's sneak and tests set it.

	public static boolean m_96638_() { return shiftDown; } // hasShiftDown
}

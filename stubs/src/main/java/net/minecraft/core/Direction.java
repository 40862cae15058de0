// Stand-in for Minecraft 1.18.2's Direction (stubs/, not the real game).
package net.minecraft.core;

public enum Direction {
	DOWN(0, -1, 0), UP(0, 1, 0), NORTH(0, 0, -1), SOUTH(0, 0, 1), WEST(-1, 0, 0), EAST(1, 0, 0);

	final int dx, dy, dz;

	Direction(int dx, int dy, int dz) { this.dx = dx; this.dy = dy; this.dz = dz; }

	public static Direction along(int axis, int sign) { // the face along axis 0 x, 1 y, 2 z, with that sign
		return values()[(axis == 0 ? 4 : axis * 2 - 2) + (sign > 0 ? 1 : 0)];
	}
}

// Stand-in for Minecraft 1.18.2's Explosion (stubs/, not the real game).
package net.minecraft.world.level;

public record Explosion(double x, double y, double z, float radius, int broken) {
	public enum BlockInteraction { BREAK }
}

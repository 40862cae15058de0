// Stand-in for Minecraft 1.18.2's HitResult (stubs/, not the real game).
package net.minecraft.world.phys;

public abstract class HitResult {
	protected final Vec3 location;

	protected HitResult(Vec3 location) { this.location = location; }

	public Vec3 m_82450_() { return location; } // getLocation
	public abstract Type m_6662_(); // getType

	public enum Type { MISS, BLOCK, ENTITY }
}

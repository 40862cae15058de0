// Stand-in for Minecraft 1.18.2's ParticleOptions (stubs/, not the real game).
package net.minecraft.core.particles;

public interface ParticleOptions {
	String id(); // The particle type's id, e.g. minecraft:flame.
}

// Stand-in for Minecraft 1.18.2's ResourceKey (stubs/, not the real game).
package net.minecraft.resources;

public class ResourceKey<T> {
	private final ResourceLocation location;

	public ResourceKey(ResourceLocation location) { this.location = location; }

	public ResourceLocation m_135782_() { return location; } // location
}

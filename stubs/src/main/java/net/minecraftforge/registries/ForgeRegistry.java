// Stand-in for Forge 40's ForgeRegistry (stubs/, not the real Forge).
package net.minecraftforge.registries;

import java.util.*;
import net.minecraft.resources.ResourceLocation;

public class ForgeRegistry<V> implements IForgeRegistry<V> { // Entries by their registry names, in the order entered.
	private final ResourceLocation name;
	private final Map<ResourceLocation, V> entries = new LinkedHashMap<>();

	public ForgeRegistry(String name) { this.name = new ResourceLocation(name); }

	@Override public void register(V value) {
		ResourceLocation key = ((ForgeRegistryEntry<?>) value).getRegistryName();
		if (key == null) throw new IllegalArgumentException("No registry name on an entry for " + name);
		if (entries.putIfAbsent(key, value) != null) throw new IllegalStateException("Duplicate " + key + " in " + name);
	}

	/**
	 * An unknown key gives null here; Forge's gives the registry's default, such as air for items.
	 */
	@Override public V getValue(ResourceLocation key) { return entries.get(key); }

	@Override public ResourceLocation getKey(V value) {
		ResourceLocation key = ((ForgeRegistryEntry<?>) value).getRegistryName();
		return key != null && entries.get(key) == value ? key : null;
	}

	@Override public Collection<V> getValues() { return Collections.unmodifiableCollection(entries.values()); }

	@Override public String toString() { return name.toString(); }
}

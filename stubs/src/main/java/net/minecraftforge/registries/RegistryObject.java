// Stand-in for Forge 40's RegistryObject (stubs/, not the real Forge).
package net.minecraftforge.registries;

import java.util.Objects;
import net.minecraft.resources.ResourceLocation;

public final class RegistryObject<T> {
	private final ResourceLocation id;
	private T value;

	RegistryObject(ResourceLocation id) { this.id = id; }

	@SuppressWarnings("unchecked")
	void fill(Object v) { value = (T) v; }

	public T get() { return Objects.requireNonNull(value, () -> "Registry Object not present: " + id); } // The entry; throws before the registry event has filled it.

	public ResourceLocation getId() { return id; }

	public boolean isPresent() { return value != null; }
}

// Stand-in for Forge 40's DeferredRegister (stubs/, not the real Forge).
package net.minecraftforge.registries;

import java.util.*;
import java.util.function.Supplier;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.*;

public class DeferredRegister<T> {
	private final IForgeRegistry<T> registry;
	private final String modid;
	private final Map<RegistryObject<?>, Supplier<?>> entries = new LinkedHashMap<>();

	private DeferredRegister(IForgeRegistry<T> registry, String modid) { this.registry = registry; this.modid = modid; }

	public static <B> DeferredRegister<B> create(IForgeRegistry<B> registry, String modid) { return new DeferredRegister<>(registry, modid); }

	/**
	 * A repeated name passes here and fails later in the registry; Forge's DeferredRegister throws
	 * at once.
	 */
	public <I extends T> RegistryObject<I> register(String name, Supplier<? extends I> supplier) {
		RegistryObject<I> object = new RegistryObject<>(new ResourceLocation(modid, name));
		entries.put(object, supplier);
		return object;
	}

	public void register(IEventBus bus) { bus.register(new Listener()); }

	private class Listener {
		@SubscribeEvent
		@SuppressWarnings("unchecked")
		public void onRegister(RegistryEvent.Register<?> event) {
			if (event.getRegistry() != registry) return;
			entries.forEach((object, supplier) -> {
				Object value = supplier.get();
				((ForgeRegistryEntry<?>) value).setRegistryName(object.getId());
				registry.register((T) value);
				object.fill(value);
			});
		}
	}
}

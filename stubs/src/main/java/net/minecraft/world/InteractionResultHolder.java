// Stand-in for Minecraft 1.18.2's InteractionResultHolder (stubs/, not the real game).
package net.minecraft.world;

public class InteractionResultHolder<T> {
	private final InteractionResult result;
	private final T object;

	public InteractionResultHolder(InteractionResult result, T object) { this.result = result; this.object = object; }

	public static <T> InteractionResultHolder<T> m_19098_(T o) { return new InteractionResultHolder<>(InteractionResult.PASS, o); } // pass

	public InteractionResult m_19089_() { return result; } // getResult
	public T m_19095_() { return object; } // getObject
}

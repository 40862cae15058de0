// Stand-in for Forge 40's IEventBus (stubs/, not the real Forge).
package net.minecraftforge.eventbus.api;

public interface IEventBus {
	void register(Object target);

	boolean post(Event event);
}

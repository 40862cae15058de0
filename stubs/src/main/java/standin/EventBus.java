// Stand-in host's event bus (stubs/, not part of Minecraft or Forge).
package standin;

import java.lang.reflect.*;
import java.util.*;
import net.minecraftforge.eventbus.api.*;

public class EventBus implements IEventBus {
	private record Handler(Object target, Method method) {}

	private final List<Handler> handlers = new ArrayList<>();

	@Override public void register(Object target) {
		boolean statics = target instanceof Class;
		for (Class<?> c = statics ? (Class<?>) target : target.getClass(); c != null; c = c.getSuperclass())
			for (Method m : c.getDeclaredMethods())
				if (m.isAnnotationPresent(SubscribeEvent.class) && Modifier.isStatic(m.getModifiers()) == statics) {
					if (m.getParameterCount() != 1 || !Event.class.isAssignableFrom(m.getParameterTypes()[0]))
						throw new IllegalArgumentException(m + " must take a single event");
					m.setAccessible(true);
					handlers.add(new Handler(statics ? null : target, m));
				}
	}

	@Override public boolean post(Event event) {
		// Handlers run in registration order; Forge's bus sorts listeners by priority first.
		for (Handler h : List.copyOf(handlers)) {
			if (!h.method.getParameterTypes()[0].isInstance(event)) continue;
			try {
				h.method.invoke(h.target, event);
			} catch (InvocationTargetException e) {
				if (e.getCause() instanceof RuntimeException r) throw r;
				if (e.getCause() instanceof Error r) throw r;
				throw new IllegalStateException(e.getCause());
			} catch (IllegalAccessException e) {
				throw new IllegalStateException(e);
			}
		}
		// Always false; Forge's post returns whether a cancelable event was canceled.
		return false;
	}
}

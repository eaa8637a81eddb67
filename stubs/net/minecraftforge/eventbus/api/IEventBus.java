// Stand-in for IEventBus, a class here.
package net.minecraftforge.eventbus.api;

import java.lang.reflect.*;
import java.util.*;

public class IEventBus {
	private final List<Map.Entry<Method, Object>> listeners = new ArrayList<>();

	public void register(Object target) {
		boolean statics = target instanceof Class;
		for (Method method : (statics ? (Class<?>) target : target.getClass()).getDeclaredMethods())
			if (method.isAnnotationPresent(SubscribeEvent.class) && Modifier.isStatic(method.getModifiers()) == statics) {
				method.setAccessible(true);
				listeners.add(Map.entry(method, target));
			}
	}

	/**
	 * Listeners run in registration order with no priorities, and post returns nothing, unlike
	 * Forge, where post reports cancellation.
	 */
	public void post(Object event) {
		for (var listener : List.copyOf(listeners))
			if (listener.getKey().getParameterTypes()[0].isInstance(event)) try {
				listener.getKey().invoke(listener.getValue(), event);
			} catch (ReflectiveOperationException e) {
				throw new IllegalStateException(e.getCause());
			}
	}
}

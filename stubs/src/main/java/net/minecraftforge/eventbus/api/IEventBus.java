// Stands in for Forge's IEventBus: register(Object) finds the @SubscribeEvent methods of an
// object by their parameter type; post hands an event to each handler that takes it. A generic
// event (RegistryEvent.Register<T>) reaches only handlers whose T is the event's own type.
package net.minecraftforge.eventbus.api;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import net.minecraftforge.event.RegistryEvent;

public class IEventBus {
	private final List<Object[]> handlers = new ArrayList<>();

	public void register(Object target) {
		for (Method method : target.getClass().getMethods()) {
			if (method.isAnnotationPresent(SubscribeEvent.class) && method.getParameterCount() == 1)
				handlers.add(new Object[]{target, method});
		}
	}

	public boolean post(Event event) {
		for (Object[] handler : new ArrayList<>(handlers)) {
			Method method = (Method) handler[1];
			if (!method.getParameterTypes()[0].isInstance(event))
				continue;
			if (event instanceof RegistryEvent.Register && genericType(method) != ((RegistryEvent.Register<?>) event).getGenericType())
				continue;
			try {
				method.invoke(handler[0], event);
			} catch (IllegalAccessException e) {
				throw new IllegalStateException(e);
			} catch (InvocationTargetException e) {
				throw new RuntimeException(e.getCause());
			}
		}
		return false;
	}

	private static Class<?> genericType(Method method) {
		Type param = method.getGenericParameterTypes()[0];
		if (!(param instanceof ParameterizedType))
			return null;
		Type arg = ((ParameterizedType) param).getActualTypeArguments()[0];
		return (Class<?>) (arg instanceof ParameterizedType ? ((ParameterizedType) arg).getRawType() : arg);
	}
}

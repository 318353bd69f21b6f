// Stand-in for Forge's EventBus.
package net.minecraftforge.eventbus;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

import com.google.common.base.Throwables;
import com.google.common.reflect.TypeToken;

import net.jodah.typetools.TypeResolver;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.GenericEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class EventBus {
    private record Listener(Class<?> eventType, Class<?> genericType, Consumer<Event> handler) {
    }

    private final List<Listener> listeners = new ArrayList<>();

    // A Class gives its public static @SubscribeEvent methods, any other object its public instance ones.
    public void register(Object target) {
        boolean isClass = target instanceof Class;
        for (Method method : (isClass ? (Class<?>) target : target.getClass()).getMethods()) {
            if (method.isAnnotationPresent(SubscribeEvent.class) && Modifier.isStatic(method.getModifiers()) == isClass) {
                // Takes the first parameter without checking the count or that it is an Event,
                // where Forge rejects such methods.
                Type parameter = method.getGenericParameterTypes()[0];
                Class<?> genericType = parameter instanceof ParameterizedType
                        ? TypeToken.of(((ParameterizedType) parameter).getActualTypeArguments()[0]).getRawType() : null;
                listeners.add(new Listener(method.getParameterTypes()[0], genericType, event -> {
                    try {
                        method.invoke(isClass ? null : target, event);
                    } catch (InvocationTargetException e) {
                        Throwables.throwIfUnchecked(e.getCause());
                        throw new RuntimeException(e.getCause());
                    } catch (IllegalAccessException e) {
                        throw new IllegalStateException(e);
                    }
                }));
            }
        }
    }

    @SuppressWarnings("unchecked")
    public <T extends Event> void addListener(Consumer<T> consumer) {
        listeners.add(new Listener(TypeResolver.resolveRawArgument(Consumer.class, consumer.getClass()), null, (Consumer<Event>) consumer));
    }

    /**
     * Calls listeners in the order they were added and returns nothing, where Forge orders them by
     * priority and returns whether the event was cancelled.
     */
    public void post(Event event) {
        for (Listener listener : listeners) {
            if (listener.eventType().isInstance(event) && (listener.genericType() == null
                    || event instanceof GenericEvent && ((GenericEvent<?>) event).getGenericType() == listener.genericType())) {
                listener.handler().accept(event);
            }
        }
    }
}

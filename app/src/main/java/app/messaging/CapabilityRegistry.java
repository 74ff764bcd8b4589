/*
 * The composer's states, one per class: plugins read a state by its class and publish a new one in
 * its place.
 */
package app.messaging;

import java.util.HashMap;
import java.util.Map;

@SuppressWarnings("unchecked")
public final class CapabilityRegistry {
    private final Map<Class<?>, Object> states = new HashMap<>();

    /** The state of the class; throws when none has been published. */
    public synchronized <T> T get(Class<T> type) {
        Object state = states.get(type);
        if (state == null) {
            throw new IllegalStateException("No " + type.getName() + " in the registry");
        }
        return (T) state;
    }

    public <T> T getState(Class<T> type) {
        return get(type);
    }

    public <T> T getService(Class<T> type) {
        return get(type);
    }

    public <T> T getCapability(Class<T> type) {
        return get(type);
    }

    /** The state of the class, or null when none has been published. */
    public synchronized <T> T getOrNull(Class<T> type) {
        return (T) states.get(type);
    }

    /** Puts the state in the place of the one of its class. */
    public synchronized void publish(Object state) {
        states.put(state.getClass(), state);
    }

    public void put(Object state) {
        publish(state);
    }

    public void register(Object state) {
        publish(state);
    }
}

package app.messaging;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Base of the data sources that feed a thread's composer. The first listener added starts the
 * source observing what it wraps (startObserving), and removing the last one stops it
 * (stopObserving).
 */
public abstract class ComposerDataSourceBase {
    public final CopyOnWriteArrayList<ObjectListener> listeners = new CopyOnWriteArrayList<>();

    public void addListener(ObjectListener listener) {
        boolean wasEmpty = listeners.isEmpty();
        listeners.add(listener);
        if (wasEmpty) {
            startObserving();
        }
    }

    /** A listener that was never added changes nothing. */
    public void removeListener(ObjectListener listener) {
        if (listeners.remove(listener) && listeners.isEmpty()) {
            stopObserving();
        }
    }

    /** Hands the value (an event or new data of the source) to each listener, in the order added. */
    public void post(Object value) {
        for (ObjectListener listener : listeners) {
            listener.onObject(value);
        }
    }

    /**
     * Starts watching what the source wraps. A source that holds its values itself watches
     * nothing, so the base has nothing to start.
     */
    public void startObserving() {
    }

    /** Stops what startObserving started; as there, the base has nothing to stop. */
    public void stopObserving() {
    }

    /**
     * Hands the source's current value to one listener (PreferenceChangeListener calls it for each
     * listener on a change); the base holds no value, so it hands nothing.
     */
    public void publishValue(ObjectListener listener) {
    }
}

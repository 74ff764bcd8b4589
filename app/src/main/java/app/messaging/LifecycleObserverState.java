/*
 * Groups a Lifecycle, an observer, an ObserverCallback, an Executor, two flags and a list.
 */
package app.messaging;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;

import java.util.List;
import java.util.concurrent.Executor;

public final class LifecycleObserverState {
    public Lifecycle lifecycle;
    public LifecycleEventObserver observer;
    public ObserverCallback first;
    public Executor executor;
    public boolean enabled;
    public boolean dismissed;
    /**
     * Volatile, so a new List assigned here is seen by other threads; changes made inside the List
     * are not covered.
     */
    public volatile List items;
}

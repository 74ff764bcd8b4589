package app.messaging;

import java.util.concurrent.CopyOnWriteArrayList;

public abstract class ListenerRegistry {
    /**
     * Iterators see a snapshot, so adding or removing during iteration does not throw.
     */
    public static final CopyOnWriteArrayList listeners = new CopyOnWriteArrayList();

    /**
     * Set on a container that applies the top inset itself: ParentAwarePaddingInsetsListener then
     * leaves the top padding of the views inside it at 0.
     */
    public boolean enabled;
}

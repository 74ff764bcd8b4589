package app.messaging;

import java.util.concurrent.CopyOnWriteArrayList;

public abstract class ListenerRegistry {
    /**
     * Iterators see a snapshot, so adding or removing during iteration does not throw.
     */
    public static final CopyOnWriteArrayList listeners = new CopyOnWriteArrayList();
}

/*
 * Holds a shared instance and one process-wide listener list. CopyOnWriteArrayList iterators see a
 * snapshot, unaffected by concurrent adds or removes.
 */
package app.messaging;

import java.util.concurrent.CopyOnWriteArrayList;

public final class ObserverRegistry4 {
    public static final ObserverRegistry4 instance = new ObserverRegistry4(0);
    public static final CopyOnWriteArrayList listeners = new CopyOnWriteArrayList();

    public ObserverRegistry4() {}

    public ObserverRegistry4(int i) {}
}

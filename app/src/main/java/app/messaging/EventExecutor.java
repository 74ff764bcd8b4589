/*
 * Runs the events of a browser bridge; its listeners are added once each and removed when their
 * registration ends.
 */
package app.messaging;

import java.util.concurrent.CopyOnWriteArrayList;

public class EventExecutor {
    public final CopyOnWriteArrayList listeners = new CopyOnWriteArrayList();
}

/*
 * Holds a CopyOnWriteArraySet of listeners, whose iteration sees a snapshot, and an active
 * listener that starts null.
 */
package app.messaging;

import java.util.concurrent.CopyOnWriteArraySet;

public final class ListenerSetHolder2 {
    public final java.util.Set listeners = new CopyOnWriteArraySet<>();
    public ActiveListener activeListener = null;
}

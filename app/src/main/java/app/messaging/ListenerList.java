/*
 * Shared listener list; iteration works on a snapshot, so changes made during iteration do not
 * throw.
 */
package app.messaging;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public abstract class ListenerList {
    public static final List listeners = new CopyOnWriteArrayList();
}

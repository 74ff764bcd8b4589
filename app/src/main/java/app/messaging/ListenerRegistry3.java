/*
 * Holds a shared listener list; because it is copy-on-write, each iteration sees a snapshot even
 * while listeners are being added.
 */
package app.messaging;

import java.util.concurrent.CopyOnWriteArrayList;

public abstract class ListenerRegistry3 {
    public static final CopyOnWriteArrayList listeners = new CopyOnWriteArrayList();
}

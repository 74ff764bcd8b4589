/*
 * Holds a CopyOnWriteArraySet, whose iterators see a snapshot that later additions do not change.
 */
package app.messaging;

import java.util.concurrent.CopyOnWriteArraySet;

public final class ListenerSetHolder {
    public CopyOnWriteArraySet listeners;
}

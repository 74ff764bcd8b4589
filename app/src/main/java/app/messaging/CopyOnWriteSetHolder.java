/*
 * A shared set where every write copies the array and iteration sees a snapshot.
 */
package app.messaging;

import java.util.concurrent.CopyOnWriteArraySet;

public abstract class CopyOnWriteSetHolder {
    public static final CopyOnWriteArraySet listeners = new CopyOnWriteArraySet();
}

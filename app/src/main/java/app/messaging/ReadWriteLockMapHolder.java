/*
 * Pairs a new ReentrantReadWriteLock with a map from CoroutineUtils; the lock guards the map only
 * where callers acquire it.
 */
package app.messaging;

import java.util.Map;
import java.util.concurrent.locks.ReentrantReadWriteLock;

public final class ReadWriteLockMapHolder {
    public final ReentrantReadWriteLock lock;
    public final Map map;

    public ReadWriteLockMapHolder() {
        this.lock = new ReentrantReadWriteLock();
        this.map = CoroutineUtils.newMap();
    }
}

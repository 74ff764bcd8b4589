/*
 * Holds one immutable ordered map and, on each update, swaps it for a new one while holding the
 * lock. Because put and remove each read and replace the map under that same lock, concurrent
 * updates do not overwrite each other. Readers can see the volatile field without locking. reset
 * leaves the dirty flag as it is, while resetAndClearDirty also clears it.
 */
package app.messaging;

public final class ResettableStateHolder {
    public final Object lock = new Object();
    /**
     * Starts as the shared empty ordered map, the same value both reset methods restore.
     */
    public volatile MapResult state = PersistentOrderedMap.EMPTY;
    public volatile boolean isDirty;

    public final void reset() {
        Object object = this.lock;
        synchronized (object) {
            this.state = PersistentOrderedMap.EMPTY;
            return;
        }
    }

    public final void resetAndClearDirty() {
        Object object = this.lock;
        synchronized (object) {
            this.state = PersistentOrderedMap.EMPTY;
            this.isDirty = false;
            return;
        }
    }

    public final void remove(Object key) {
        Object object = this.lock;
        synchronized (object) {
            MapResult mapResult = this.state;
            this.state = mapResult.without(key);
            return;
        }
    }

    public final void put(Object key, Object value) {
        Object object = this.lock;
        synchronized (object) {
            MapResult mapResult = this.state;
            this.state = mapResult.with(key, value);
            return;
        }
    }
}

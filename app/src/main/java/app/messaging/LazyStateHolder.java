/*
 * Holds a coroutine mutex and an int index; the no-arg constructor creates the mutex and sets
 * index to 0.
 */
package app.messaging;

import kotlinx.coroutines.sync.Mutex;

public final class LazyStateHolder {
    public Mutex state;
    public int index;

    public LazyStateHolder() {
        Mutex mutex = LayoutHelpers.newMutex();
        this.state = mutex;
        this.index = 0;
    }

    /**
     * Leaves the mutex null, unlike the no-arg constructor.
     */
    public LazyStateHolder(int unused) {}
}

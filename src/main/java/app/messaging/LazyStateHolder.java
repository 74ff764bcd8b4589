/*
 * Holds a coroutine mutex and an int index; the no-arg constructor creates the mutex and sets
 * index to 0.
 */
package app.messaging;

public final class LazyStateHolder {
    public CoroutineMutex state;
    public int index;

    public LazyStateHolder() {
        CoroutineMutex mutex = LayoutHelpers.newMutex();
        this.state = mutex;
        this.index = 0;
    }

    /**
     * Leaves the mutex null, unlike the no-arg constructor.
     */
    public LazyStateHolder(int unused) {}
}

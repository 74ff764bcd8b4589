/*
 * Holds a coroutine mutex created per instance and an int count starting at zero.
 */
package app.messaging;

public final class IntRefHolder {
    public final CoroutineMutex lazy;
    public int count;

    public IntRefHolder() {
        this.lazy = LayoutHelpers.newMutex();
    }

}

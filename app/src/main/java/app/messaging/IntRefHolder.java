/*
 * Holds a coroutine mutex created per instance and an int count starting at zero.
 */
package app.messaging;

import kotlinx.coroutines.sync.Mutex;

public final class IntRefHolder {
    public final Mutex lazy;
    public int count;

    public IntRefHolder() {
        this.lazy = LayoutHelpers.newMutex();
    }

}

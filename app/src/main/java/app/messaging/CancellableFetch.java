/*
 * Runs a fetch as a Kotlin suspend call, exposes its items, and can be cancelled.
 */
package app.messaging;

import kotlin.coroutines.Continuation;

import java.util.List;

public interface CancellableFetch
{
    Object fetch(Continuation cont);
    List getItems();
    void cancel();

    /**
     * Null by default, so callers must handle a null snapshot.
     */
    default List getSnapshot() {
        return null;
    }
}

package app.messaging;

import kotlin.coroutines.Continuation;

import java.util.List;

/**
 * fetch returns Object, and getItems returns a raw List.
 */
public interface CancellableFetch
{
    default Object fetch(Continuation cont) {
        return null;
    }
    default List getItems() {
        return null;
    }
    void cancel();

    default List getSnapshot() {
        return null;
    }
}

package X;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;

/**
 * Coroutine scopes for listeners that run their work off the main thread.
 */
public final class CoroutineDispatchers {
    private CoroutineDispatchers() {
    }

    /** A new scope on the default (CPU) dispatcher, with its own job. */
    public static CoroutineScope getDefaultScope() {
        return CoroutineScopeKt.CoroutineScope(Dispatchers.getDefault());
    }
}

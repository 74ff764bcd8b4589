/*
 * A CompletionSignal completed once by setValue; waiters are resumed with that value. It hands
 * on to kotlinx's CompletableDeferred, a child of the given parent job (none when null).
 */
package app.messaging;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CompletableDeferred;
import kotlinx.coroutines.CompletableDeferredKt;
import kotlinx.coroutines.Job;

public final class BooleanSettingAwaiter implements CompletionSignal {
    public final CompletableDeferred deferred;

    public BooleanSettingAwaiter(Job parent) {
        this.deferred = CompletableDeferredKt.CompletableDeferred(parent);
    }

    /** Completes the signal; false when it was already complete. */
    public boolean setValue(Object value) {
        return deferred.complete(value);
    }

    @Override
    public Object await(Continuation continuation) {
        return deferred.await(continuation);
    }
}

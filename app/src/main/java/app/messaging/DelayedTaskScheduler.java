/*
 * Defers work in two ways: posting a runnable with a coroutine context and a long value returns a
 * disposable handle, and a continuation can be scheduled with a long value.
 */
package app.messaging;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.DisposableHandle;

public interface DelayedTaskScheduler {
    DisposableHandle postDelayed(Runnable runnable, CoroutineContext callEventSource, long j);

    void scheduleTask(Continuation coroutineContinuation, long j);
}

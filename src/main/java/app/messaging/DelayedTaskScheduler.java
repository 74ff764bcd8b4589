package app.messaging;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.DisposableHandle;

/**
 * Runs work after a long delay argument; postDelayed returns a handle.
 */
public interface DelayedTaskScheduler {
    DisposableHandle postDelayed(Runnable runnable, CallEventSource callEventSource, long j);

    void scheduleTask(Continuation coroutineContinuation, long j);
}

package app.messaging;

import java.util.concurrent.CancellationException;
import kotlin.coroutines.Continuation;

/**
 * Job contract: readiness and activity checks, await with a continuation, and completion with a
 * value.
 */
public interface Job {
    boolean isReady();

    Object await(Continuation continuation);

    boolean isActive();

    void complete(Object obj);

    /** Whether the job has finished (GatedFrameSource reads no pixels before). */
    boolean isDone();

    /** Cancels the job; a null cause cancels it with the default cancellation exception. */
    void cancel(CancellationException cause);
}

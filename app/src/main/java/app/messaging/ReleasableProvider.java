/*
 * Produces an Object through a Continuation and exposes a void release operation.
 */
package app.messaging;
import kotlin.coroutines.Continuation;

public interface ReleasableProvider {
    Object provideReleasable(Continuation continuation);

    void release();
}

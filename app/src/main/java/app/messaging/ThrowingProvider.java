/*
 * Produces an Object from a boolean and a Continuation, and may throw SuspendFailureB.
 */
package app.messaging;
import kotlin.coroutines.Continuation;

public interface ThrowingProvider {
    Object provideValue(boolean z, Continuation continuation) throws SuspendFailureB;
}

/*
 * Creates a request from an InputConnectionFactory and a Continuation, returning a
 * CoroutineSingletons value.
 */
package app.messaging;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public interface PlatformSessionHolder {
    CoroutineSingletons createRequest(InputConnectionFactory factory, Continuation continuation);
}

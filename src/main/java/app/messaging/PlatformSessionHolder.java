/*
 * Creates a request from an InputConnectionFactory and a Continuation, returning a
 * CoroutineSingletons value.
 */
package app.messaging;

public interface PlatformSessionHolder {
    CoroutineSingletons createRequest(InputConnectionFactory factory, Continuation continuation);
}

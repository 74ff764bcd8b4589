/*
 * Produces an Object through a Continuation and exposes a void release operation.
 */
package app.messaging;

public interface ReleasableProvider {
    Object provideReleasable(Continuation continuation);

    void release();
}

/*
 * A pending image or upload request (a data source): it finishes with a result or a failure, and is
 * disposed of once its holder no longer needs it. ImageLoader hands one out for each request.
 */
package app.messaging;

public interface Disposable2 {
    /** True once the request has ended, with a result or a failure. */
    boolean isFinished();

    /** True once the request has ended with a result. */
    boolean isSuccessful();

    /** The result, or null while none has arrived. */
    Object getResult();

    /** The failure, or null unless the request failed. */
    Throwable getFailure();

    /** True once dispose was called. */
    boolean isClosed();

    /** Cancels the request if it still runs and lets its result go. */
    void dispose();
}

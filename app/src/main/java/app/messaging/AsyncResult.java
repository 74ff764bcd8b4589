/*
 * Carries a FutureCallback3 plus a value and a Throwable; each starts null.
 */
package app.messaging;

public final class AsyncResult {
    public FutureCallback3 callback;
    public Object value;
    public Throwable error;
}

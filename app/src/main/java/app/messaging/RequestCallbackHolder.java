/*
 * Wraps one RequestCallback in a public field that starts as null.
 */
package app.messaging;

public final class RequestCallbackHolder {
    public RequestCallback requestCallback;
}

/*
 * Wraps a single Callback reference in a public, writable field that starts null.
 */
package app.messaging;

public final class CallbackHolder5 {
    public Callback callback;
}

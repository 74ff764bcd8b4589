/*
 * Event that a session emits when it closes: whether it is closed and the numeric close code,
 * null when the session gave none.
 */
package app.messaging;

public final class SessionCloseEvent {
    public boolean closed;
    public Integer code;
}

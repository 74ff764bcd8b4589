/*
 * The sender of a session, as its SessionConfig8 holds it.
 */
package app.messaging;

public interface SessionSender {
}

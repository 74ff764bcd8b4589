/*
 * A ThreadStateCallback subtype, a distinct type with no members of its own.
 */
package app.messaging;

public interface ThreadStateObserver extends ThreadStateCallback {
}

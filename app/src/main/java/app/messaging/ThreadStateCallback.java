/*
 * The common type of ThreadStateListener and ThreadStateObserver.
 */
package app.messaging;

public interface ThreadStateCallback {
}

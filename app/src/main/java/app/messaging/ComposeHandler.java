/*
 * The handler that a ComposeHolder hands out; ComposeDefaultHandler is the one it gives by
 * default.
 */
package app.messaging;

public interface ComposeHandler {
}

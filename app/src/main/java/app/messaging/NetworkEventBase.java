/*
 * The common type of NetworkEventFilter and NetworkEventSink.
 */
package app.messaging;

public interface NetworkEventBase {
}

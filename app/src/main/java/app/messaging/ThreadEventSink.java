/*
 * An EventSink subtype, a distinct type with no members of its own.
 */
package app.messaging;

public interface ThreadEventSink extends EventSink {
}

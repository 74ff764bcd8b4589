/*
 * A filter that a handler asks whether an event goes on; EventFilterHolder makes one.
 */
package app.messaging;

public class EventFilter {
}

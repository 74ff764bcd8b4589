/*
 * A bus that posts events, as the event source holders keep it.
 */
package app.messaging;

public class EventBus2 {
}

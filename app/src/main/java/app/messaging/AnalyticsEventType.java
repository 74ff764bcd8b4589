/*
 * The type of an analytics event, written under "event_type": AnalyticsEventBuilder only stores it
 * and hands it to the event.
 */
package app.messaging;

public interface AnalyticsEventType {
}

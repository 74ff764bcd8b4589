/*
 * What EventWrapper gives: the event node and its details (EventRoot.getEvent returns it).
 */
package app.messaging;

public interface EventWrapperFields {
    EventNode3Fields getEventNode();
    EventDetailsFields getEventDetails();
}

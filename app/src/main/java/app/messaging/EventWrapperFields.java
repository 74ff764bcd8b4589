/*
 * An event: its node and its details.
 */
package app.messaging;

public interface EventWrapperFields extends GraphQlNodeMarker {
    EventNode3Fields getEventNode();

    EventDetailsFields getEventDetails();
}

/*
 * The root of an event query: its event.
 */
package app.messaging;

public interface EventRootFields extends GraphQlNodeMarker {
    EventWrapperFields getEvent();
}

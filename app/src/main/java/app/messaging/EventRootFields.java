/*
 * What EventRoot gives: the event wrapper under it.
 */
package app.messaging;

public interface EventRootFields {
    EventWrapperFields getEvent();
}

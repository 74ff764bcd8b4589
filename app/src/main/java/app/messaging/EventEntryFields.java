/*
 * An event entry of a timeline: its timeline, as a list of places.
 */
package app.messaging;

public interface EventEntryFields {
    PlaceListFields getTimeline();
}

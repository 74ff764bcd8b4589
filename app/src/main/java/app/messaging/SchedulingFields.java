/*
 * A scheduling of a place: its timeline, as a list of places.
 */
package app.messaging;

public interface SchedulingFields {
    PlaceListFields getTimeline();
}

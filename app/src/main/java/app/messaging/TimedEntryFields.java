/*
 * A timed entry: its timeline, as a list of places.
 */
package app.messaging;

public interface TimedEntryFields {
    PlaceListFields getTimeline();
}

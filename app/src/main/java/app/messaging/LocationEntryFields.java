/*
 * A location entry of a timeline entry (TimelineEntryNode.getLocationEntry, read as
 * LocationEntryNode): its location.
 */
package app.messaging;

public interface LocationEntryFields {
    ProfileFields getLocation();
}

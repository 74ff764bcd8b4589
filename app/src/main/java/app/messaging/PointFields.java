/*
 * A point of a place entry (PlaceEntryNode.getPoint, read as PointNode): its location.
 */
package app.messaging;

public interface PointFields {
    ProfileFields getLocation();
}

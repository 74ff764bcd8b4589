/*
 * A place entry (PlaceHolderFields.getPlaceEntry, read as PlaceEntryNode): its start and creation
 * times, point and point count, headline and id.
 */
package app.messaging;

public interface PlaceEntryFields {
    long getStartTime();

    PointFields getPoint();

    PointCountFields getPointCount();

    String getHeadline();

    long getCreationTime();

    String getId();
}

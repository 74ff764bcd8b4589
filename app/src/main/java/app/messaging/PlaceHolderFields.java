package app.messaging;

/**
 * A place holder node: its map location, place entry, headline, creation time and id.
 */
public interface PlaceHolderFields {
    MapLocationFields getMapLocation();

    PlaceEntryFields getPlaceEntry();

    String getHeadline();

    long getCreationTime();

    String getId();
}

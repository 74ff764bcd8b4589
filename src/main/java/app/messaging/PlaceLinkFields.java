/*
 * A link to a place, as PlaceLinkHolderNode.getPlaceLink returns it.
 */
package app.messaging;

public interface PlaceLinkFields {
    PlaceFields getPlace();
}

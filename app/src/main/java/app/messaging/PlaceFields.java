/*
 * The interface that PlaceNode implements, with the methods it overrides: a place's location,
 * headline, creation time and id. PlaceLinkNode and PlaceRefNode hand out their child as this.
 */
package app.messaging;

public interface PlaceFields {
    LocationFields2 getPlaceLocation();
    String getHeadline();
    long getCreationTime();
    String getId();
}

/*
 * A place's map location, as PlaceHolderFields.getMapLocation returns it: the location's profile.
 */
package app.messaging;

public interface MapLocationFields {
    ProfileFields getLocation();
}

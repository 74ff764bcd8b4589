package app.messaging;

/**
 * A map location: the profile of the place.
 */
public interface MapLocationFields {
    ProfileFields getLocation();
}

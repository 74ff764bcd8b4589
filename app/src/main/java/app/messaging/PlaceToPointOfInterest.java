/*
 * Builds a point of interest from a nearby place. It copies the address, title and description,
 * keeps the subtitle only when the place marks it present, and wraps the coordinates in a location
 * model.
 */
package app.messaging;

import com.facebook.locationsharing.core.models.Location;
import com.facebook.locationsharing.core.models.PointOfInterest;
import com.facebook.messaging.location.model.NearbyPlace;

import redex.$StoreFenceHelper;

public abstract class PlaceToPointOfInterest {

    /** Convert NearbyPlace into a PointOfInterest.
      *
      * @return PointOfInterest
      * @throws InvalidPlaceException if the place lacks coordinates or an address
      */
    public static PointOfInterest toPointOfInterest(NearbyPlace place) throws InvalidPlaceException {
        String title;
        String subtitle;
        String description;
        Location location;
        // The place is rejected if any one of latitude, longitude or address is missing. Every
        // later step can therefore unbox the coordinates and use the address without null checks.
        if (place.latitude == null || place.longitude == null || place.address == null) {
            throw new InvalidPlaceException("place has no coordinates nor address");
        }
        // The accuracy and time slots, which LocationModelFactory fills from scan data, receive
        // the fixed value -1 here. The empty set and Integer.MIN_VALUE match that factory's
        // values.
        location = new Location(null, CollectionFactory.newHashSet(), place.latitude.doubleValue(), place.longitude.doubleValue(), -1, Integer.MIN_VALUE, -1L);
        title = place.title;
        // When hasSubtitle is false, any stored subtitle is dropped and the point gets null.
        subtitle = place.hasSubtitle ? place.subtitle : null;
        description = place.description;
        PointOfInterest pointOfInterest = new PointOfInterest();
        pointOfInterest.address = place.address;
        pointOfInterest.location = location;
        pointOfInterest.subtitle = subtitle;
        pointOfInterest.description = description;
        pointOfInterest.title = title;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return pointOfInterest;
    }
}

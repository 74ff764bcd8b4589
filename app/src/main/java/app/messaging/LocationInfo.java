/*
 * A GraphQL model interface for a location: its address, city and country, coordinates and the
 * fix's accuracy, speed, heading and provider. Each model gives the fields it has; the others
 * answer null/false/0. Two string fields are read as getCity / getCountry by some models and as
 * getWidth / getHeight by others (the same fields, in that order), so each name hands on to its
 * pair.
 */
package app.messaging;

public interface LocationInfo extends GraphQlNodeMarker {
    default String getCity() {
        return getWidth();
    }

    default String getWidth() {
        return getCity();
    }

    default String getCountry() {
        return getHeight();
    }

    default String getHeight() {
        return getCountry();
    }

    default String getAddress() {
        return null;
    }

    default double getLatitude() {
        return 0;
    }

    default double getLongitude() {
        return 0;
    }

    default double getAltitude() {
        return 0;
    }

    default double getAccuracy() {
        return 0;
    }

    default double getSpeed() {
        return 0;
    }

    default double getHeading() {
        return 0;
    }

    default boolean isValid() {
        return false;
    }

    default String getProvider() {
        return null;
    }

    default boolean isVerified() {
        return false;
    }
}

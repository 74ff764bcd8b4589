/*
 * The name under which a zero-rating promotion's location code travels in a Parcel: 1 is
 * INTERSTITIAL, any other code UNKNOWN, and no location stays null (the same names that
 * ZeroPromoParams.toString prints).
 */
package app.messaging;

public final class LocationCodec {
    private LocationCodec() {
    }

    public static String encode(Integer location) {
        if (location == null) {
            return null;
        }
        return location.intValue() == 1 ? "INTERSTITIAL" : "UNKNOWN";
    }
}

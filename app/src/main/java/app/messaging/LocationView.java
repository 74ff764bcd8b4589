/*
 * Latitude and longitude doubles plus text, id and two flags.
 */
package app.messaging;

/**
 * The implementers name these members otherwise; each member falls through those names to
 * the one its implementer gives (null, false or 0 when it gives none).
 */
public interface LocationView extends GraphNode {
    double getLatitude();
    default double getLongitude() { return 0.0; }
    default String getText() { return getAddress(); }
    default String getAddress() { return getAspect(); }
    default String getAspect() { return null; }
    default boolean isFlagA() { return hasLatitude(); }
    default boolean hasLatitude() { return hasWidth(); }
    default boolean hasWidth() { return false; }
    default boolean isFlagB() { return hasLongitude(); }
    default boolean hasLongitude() { return hasHeight(); }
    default boolean hasHeight() { return false; }
    default String getId() {
        return null;
    }
    default LocationType getLocationType() { return null; }
}

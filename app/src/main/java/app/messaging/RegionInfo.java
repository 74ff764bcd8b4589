package app.messaging;

/**
 * A node with its country code.
 */
public interface RegionInfo extends GraphQlNodeMarker {
    String getCountryCode();
}

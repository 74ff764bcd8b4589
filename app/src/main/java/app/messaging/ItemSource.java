/*
 * Source node pairing primary and secondary media objects with a target URL, a loaded flag and an
 * id.
 */
package app.messaging;

public interface ItemSource extends GraphQlNodeMarker {
    RefreshSource getPrimaryMedia();

    FilterSource getSecondaryMedia();

    String getTargetUrl();

    default boolean isLoaded() {
        return false;
    }

    String getId();

    boolean isEnabled();
}

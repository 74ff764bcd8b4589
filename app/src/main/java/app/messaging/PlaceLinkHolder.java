package app.messaging;

/**
 * A GraphQL node with a place link.
 */
public interface PlaceLinkHolder extends GraphQlNodeMarker {
    default PlaceLinkFields getPlaceLink() {
        return null;
    }
}

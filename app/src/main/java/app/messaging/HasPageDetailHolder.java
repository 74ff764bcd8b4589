package app.messaging;

/**
 * A GraphQL node with: page detail.
 */
public interface HasPageDetailHolder extends GraphQlNodeMarker {
    HasPageDetail getPageDetail();
}

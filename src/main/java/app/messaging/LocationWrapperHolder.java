/*
 * Finds a node with findNode(this) and wraps it as LocationDetailHolder, returning null when
 * nothing is found.
 */
package app.messaging;

public final class LocationWrapperHolder extends ReactionEntry implements ImageWrapperProvider {
    public LocationWrapperHolder(ElementNode node) {
        super(node);
    }

    @Override
    public ImageProvider2 getImageProvider() {
        var candidate = findNode(this);
        return candidate != null ? new LocationDetailHolder(candidate) : null;
    }
}

/*
 * Finds a node through findNode(this) and wraps it as LocationHolder, returning null when the
 * search finds nothing.
 */
package app.messaging;

public final class LocationWrapper extends ReactionEntry implements ImageHolderProvider {
    public LocationWrapper(ElementNode element) {
        super(element);
    }

    @Override
    public ImageProvider getImageProvider() {
        var candidate = findNode(this);
        return candidate != null ? new LocationHolder(candidate) : null;
    }
}

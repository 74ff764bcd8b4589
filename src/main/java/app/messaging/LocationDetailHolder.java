/*
 * Wraps a required child as LocationDetail without a null check, using the same key as
 * LocationHolder.getImage.
 */
package app.messaging;

public final class LocationDetailHolder extends ReactionEntry implements ImageProvider2 {
    public LocationDetailHolder(ElementNode node) {
        super(node);
    }

    @Override
    public LocationDetailType getImage() {
        var detail = MessagingHelpers2.getNonNullChild(treeReader, -1390047998);
        return new LocationDetail(detail);
    }
}

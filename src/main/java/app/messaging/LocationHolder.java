/*
 * Wraps a required child as LocationDetail with no null check; LocationDetailHolder reads the same
 * key in the same way.
 */
package app.messaging;

public final class LocationHolder extends ReactionEntry implements ImageProvider {
    public LocationHolder(ElementNode node) {
        super(node);
    }

    @Override
    public LocationDetailType getImage() {
        var inner = MessagingHelpers2.getNonNullChild(treeReader, -1390047998);
        return new LocationDetail(inner);
    }
}

/*
 * Takes the subtree from MessengerUtils.getMediaTree and wraps it as a UriNode9, returning null
 * when the helper finds none.
 */
package app.messaging;

public final class UriRefHolder extends ReactionEntry implements LocationHolder2 {
    @Override
    public LocationProvider2 getLocation() {
        ElementNode mediaTree = MessengerUtils.getMediaTree(this);
        if (mediaTree != null) {
            return new UriNode9(mediaTree);
        }
        return null;
    }

    public UriRefHolder(ElementNode elementNode) {
        super(elementNode);
    }
}

/*
 * Exposes a single URI for a media link by delegating to ContinuationHelper.readUri.
 */
package app.messaging;

public final class MediaLinkNode2 extends ReactionEntry implements MediaLinkSpec {
    @Override
    public String getUri() {
        return ContinuationHelper.readUri(this);
    }

    public MediaLinkNode2(ElementNode node) {
        super(node);
    }
}

/*
 * Exposes a display name for a caption by delegating to MessengerUtils.getDisplayName.
 */
package app.messaging;

public final class MediaCaptionNode extends ReactionEntry implements MediaCaptionSpec {
    @Override
    public String getDisplayName() {
        return MessengerUtils.getDisplayName(this);
    }

    public MediaCaptionNode(ElementNode node) {
        super(node);
    }
}

/*
 * Exposes share text and a shareable flag, both read by shared helpers that receive this wrapper.
 */
package app.messaging;

public final class ShareNode4 extends ReactionEntry implements ShareSpec {
    @Override
    public String getShareText() {
        return UiHelpers3.getConfigString(this);
    }

    @Override
    public boolean isShareable() {
        return MessagingUiHelpers.hasFlag(this);
    }

    public ShareNode4(ElementNode node) {
        super(node);
    }
}

/*
 * Exposes caption text for StoryAttachment, read through MessengerUtils.getDisplayName.
 */
package app.messaging;

public final class CaptionHolder2 extends BaseModel2 implements CaptionSource {
    @Override
    public String getText() {
        return MessengerUtils.getDisplayName(this);
    }

    public CaptionHolder2(ElementNode node) {
        super(node);
    }
}

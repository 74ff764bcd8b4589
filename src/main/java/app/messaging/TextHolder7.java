/*
 * Exposes subtitle text for StoryAttachment through MessengerUtils.getDisplayName.
 */
package app.messaging;

public final class TextHolder7 extends BaseModel2 implements TextSource {
    @Override
    public String getText() {
        return MessengerUtils.getDisplayName(this);
    }

    public TextHolder7(ElementNode node) {
        super(node);
    }
}

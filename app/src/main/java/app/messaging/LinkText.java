/*
 * Text holder whose getText reads the label through SizeShortcuts.readLabel, not readText.
 */
package app.messaging;

public final class LinkText extends BaseModel implements LinkTextModel2 {
    @Override // app.messaging.LinkTextModel
    public String getText() {
        return SizeShortcuts.readLabel(this);
    }

    public LinkText(ElementNode streamNode) {
        super(streamNode);
    }
}

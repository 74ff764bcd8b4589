/*
 * Page-info view that reads one string field as its text and leaves the active flag to
 * MessagingUiHelpers.hasFlag.
 */
package app.messaging;

public final class TextNode8 extends BaseModel2 implements GridPageInfo {

    @Override
    public String getText() {
        return node.getStringField(-77796550);
    }

    @Override
    public boolean isActive() {
        return MessagingUiHelpers.hasFlag(this);
    }

    public TextNode8(ElementNode node) {
        super(node);
    }
}

/*
 * Third page-info view with the same text field key as TextNode8 and TextNodeB; the active state
 * comes from MessagingUiHelpers.hasFlag.
 */
package app.messaging;

public final class TextNodeC extends BaseModel2 implements GridPageInfoProvider {

    @Override
    public String getText() {
        return node.getStringField(-77796550);
    }

    @Override
    public boolean isActive() {
        return MessagingUiHelpers.hasFlag(this);
    }

    public TextNodeC(ElementNode node) {
        super(node);
    }
}

/*
 * Text holder returned as a profile icon; its text comes from MessengerUtils.getDisplayName.
 */
package app.messaging;

public final class TextHolderNodeC extends BaseModel2 implements TextHolderViewC {
    @Override
    public String getText() {
        return MessengerUtils.getDisplayName(this);
    }

    public TextHolderNodeC(ElementNode node) {
        super(node);
    }
}

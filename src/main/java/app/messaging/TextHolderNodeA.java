/*
 * Text holder returned as song lyrics; its text is what MessengerUtils.getDisplayName reads from
 * this node.
 */
package app.messaging;

public final class TextHolderNodeA extends BaseModel2 implements TextHolderViewA {
    @Override
    public String getText() {
        return MessengerUtils.getDisplayName(this);
    }

    public TextHolderNodeA(ElementNode node) {
        super(node);
    }
}

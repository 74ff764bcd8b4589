/*
 * Text holder whose single getter returns MessengerUtils.getDisplayName for this node.
 */
package app.messaging;

public final class TextHolderNodeE extends BaseModel2 implements TextHolderViewE {
    @Override
    public String getText() {
        return MessengerUtils.getDisplayName(this);
    }

    public TextHolderNodeE(ElementNode node) {
        super(node);
    }
}

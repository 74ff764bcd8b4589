/*
 * Another display-name text holder, whose getText hands off to MessengerUtils.getDisplayName.
 */
package app.messaging;

public final class TextHolderNodeF extends BaseModel2 implements TextHolderViewF {
    @Override
    public String getText() {
        return MessengerUtils.getDisplayName(this);
    }

    public TextHolderNodeF(ElementNode node) {
        super(node);
    }
}

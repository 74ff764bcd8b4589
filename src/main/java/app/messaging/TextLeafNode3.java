/*
 * A text-only view typed as TextLeaf3, read through MessengerUtils.getText.
 */
package app.messaging;

public final class TextLeafNode3 extends BaseModel2 implements TextLeaf3 {
    @Override
    public String getText() {
        return MessengerUtils.getText(this);
    }

    public TextLeafNode3(ElementNode node) {
        super(node);
    }
}

/*
 * A text-only view typed as TextLeaf22, read through MessengerUtils.getText.
 */
package app.messaging;

public final class TextLeafNode2 extends BaseModel2 implements TextLeaf22 {
    @Override
    public String getText() {
        return MessengerUtils.getText(this);
    }

    public TextLeafNode2(ElementNode node) {
        super(node);
    }
}

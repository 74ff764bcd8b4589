/*
 * A minimal view over an element node that exposes only its text, read through a shared helper.
 */
package app.messaging;

public final class TextLeafNode extends BaseModel2 implements TextLeaf2 {
    @Override
    public String getText() {
        return MessengerUtils.getText(this);
    }

    public TextLeafNode(ElementNode node) {
        super(node);
    }
}

/*
 * Exposes the wrapped node's text by passing this wrapper to MessengerUtils.getText.
 */
package app.messaging;

public final class TextNodeWrapper extends BaseModel2 implements TextHolderS {
    @Override
    public String getTextO() {
        return MessengerUtils.getText(this);
    }

    public TextNodeWrapper(ElementNode model) {
        super(model);
    }
}

/*
 * Exposes the wrapped node's text through MessengerUtils.getText, typed as a TextHolderAB.
 */
package app.messaging;

public final class TextWrapperB extends BaseModel2 implements TextHolderAB {
    @Override
    public String getTextS() {
        return MessengerUtils.getText(this);
    }

    public TextWrapperB(ElementNode model) {
        super(model);
    }
}

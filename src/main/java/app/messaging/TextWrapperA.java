/*
 * Exposes the wrapped node's text through MessengerUtils.getText, typed as a TextHolderAA.
 */
package app.messaging;

public final class TextWrapperA extends BaseModel2 implements TextHolderAA {
    @Override
    public String getTextR() {
        return MessengerUtils.getText(this);
    }

    public TextWrapperA(ElementNode model) {
        super(model);
    }
}

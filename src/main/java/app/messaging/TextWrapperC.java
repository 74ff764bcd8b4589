/*
 * Exposes the wrapped node's text through MessengerUtils.getValueText, typed as a TextValueModel.
 */
package app.messaging;

public final class TextWrapperC extends BaseModel2 implements TextValueModel2 {
    @Override
    public String getValueText() {
        return MessengerUtils.getValueText(this);
    }

    public TextWrapperC(ElementNode model) {
        super(model);
    }
}

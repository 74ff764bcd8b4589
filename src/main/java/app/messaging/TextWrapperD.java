/*
 * Exposes the wrapped node's text through MessengerUtils.getValueText, typed as a RangeTextModel.
 */
package app.messaging;

public final class TextWrapperD extends BaseModel2 implements RangeTextModel {
    @Override
    public String getTextT() {
        return MessengerUtils.getValueText(this);
    }

    public TextWrapperD(ElementNode model) {
        super(model);
    }
}

/*
 * Wraps a label node: the text comes from one string key, and visibility comes from
 * MessagingUiHelpers.hasFlag applied to this model.
 */
package app.messaging;

public final class Label4 extends BaseModel2 implements LabelModel {

    @Override
    public final String getText() {
        return modelRuntime.getStringField(-77796550);
    }

    @Override
    public final boolean isVisible() {
        return MessagingUiHelpers.hasFlag(this);
    }

    public Label4(ElementNode element) {
        super(element);
    }
}

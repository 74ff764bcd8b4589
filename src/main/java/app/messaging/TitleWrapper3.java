/*
 * Exposes the wrapped node's text through MessengerUtils.getValueText, not the getText that the
 * plain text wrappers use.
 */
package app.messaging;

public final class TitleWrapper3 extends BaseModel2 implements TextHolderZ {
    @Override
    public String getTextQ() {
        return MessengerUtils.getValueText(this);
    }

    public TitleWrapper3(ElementNode model) {
        super(model);
    }
}

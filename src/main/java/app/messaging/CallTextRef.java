/*
 * Exposes a display text string taken from MessengerUtils.getDisplayName for this model.
 */
package app.messaging;

public final class CallTextRef extends BaseModel2 implements LabelHolderType {
    @Override
    public String getDisplayText() {
        return MessengerUtils.getDisplayName(this);
    }

    public CallTextRef(ElementNode elementNode) {
        super(elementNode);
    }
}

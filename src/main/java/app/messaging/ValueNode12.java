/*
 * Exposes one label string, produced by MessengerUtils.getDisplayName from this wrapper.
 */
package app.messaging;

public final class ValueNode12 extends BaseModel2 implements LabelText {
    @Override
    public String getLabelText() {
        return MessengerUtils.getDisplayName(this);
    }

    public ValueNode12(ElementNode h) {
        super(h);
    }
}

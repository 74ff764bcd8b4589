/*
 * Value label view; its string is produced by MessengerUtils.getDisplayName from this wrapper.
 */
package app.messaging;

public final class ValueNode52 extends BaseModel2 implements ValueLabel {
    @Override
    public String getValueLabel() {
        return MessengerUtils.getDisplayName(this);
    }

    public ValueNode52(ElementNode h) {
        super(h);
    }
}

/*
 * Name label view whose text comes from MessengerUtils.getDisplayName applied to this wrapper.
 */
package app.messaging;

public final class ValueNode43 extends BaseModel2 implements NameLabel {
    @Override
    public String getNameLabel() {
        return MessengerUtils.getDisplayName(this);
    }

    public ValueNode43(ElementNode h) {
        super(h);
    }
}

/*
 * Title label view whose text comes from MessengerUtils.getDisplayName applied to this wrapper.
 */
package app.messaging;

public final class ValueNode33 extends BaseModel2 implements TitleLabel {
    @Override
    public String getTitleLabel() {
        return MessengerUtils.getDisplayName(this);
    }

    public ValueNode33(ElementNode h) {
        super(h);
    }
}

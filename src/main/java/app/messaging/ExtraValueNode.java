/*
 * Hint label view whose single string is produced by MessengerUtils.getDisplayName from this
 * wrapper.
 */
package app.messaging;

public final class ExtraValueNode extends BaseModel2 implements HintLabel {
    @Override
    public String getHintLabel() {
        return MessengerUtils.getDisplayName(this);
    }

    public ExtraValueNode(ElementNode h) {
        super(h);
    }
}

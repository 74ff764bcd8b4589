/*
 * Answers getLabel by passing this model to MessengerUtils.getDisplayName.
 */
package app.messaging;

public final class ContextNode extends BaseModel2 implements LabelHolder23 {
    @Override
    public String getLabel() {
        return MessengerUtils.getDisplayName(this);
    }

    public ContextNode(ElementNode h) {
        super(h);
    }
}

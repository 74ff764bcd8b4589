/*
 * Answers getContextTitle by passing this model to MessengerUtils.getDisplayName.
 */
package app.messaging;

public final class ContextItem extends BaseModel2 implements InfoRefB {
    @Override
    public String getContextTitle() {
        return MessengerUtils.getDisplayName(this);
    }

    public ContextItem(ElementNode h) {
        super(h);
    }
}

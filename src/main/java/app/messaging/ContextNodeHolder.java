/*
 * Works the same way as ContextNode under LabelSource: getLabel delegates to
 * MessengerUtils.getDisplayName.
 */
package app.messaging;

public final class ContextNodeHolder extends BaseModel2 implements LabelSource {
    @Override
    public String getLabel() {
        return MessengerUtils.getDisplayName(this);
    }

    public ContextNodeHolder(ElementNode h) {
        super(h);
    }
}

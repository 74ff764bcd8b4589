/*
 * Holds a label string and a visibility flag; the flag comes from MessagingUiHelpers.hasFlag
 * rather than from a field read here.
 */
package app.messaging;

public final class CountWrapper extends BaseModel2 implements CountProvider {
    @Override
    public final String getLabelText() {
        return model.getStringField(-77796550);
    }

    public CountWrapper(ElementNode treeNode) {
        super(treeNode);
    }

    @Override
    public final boolean isVisible() {
        return MessagingUiHelpers.hasFlag(this);
    }
}

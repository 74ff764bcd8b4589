/*
 * Flag view. The label comes from UiHelpers3.getConfigString and the active state from
 * MessagingUiHelpers.hasFlag, both read from this node.
 */
package app.messaging;

public final class Flag13 extends BaseModel2 implements FlagApi {
    @Override
    public String getLabel() {
        return UiHelpers3.getConfigString(this);
    }

    @Override
    public boolean isActive() {
        return MessagingUiHelpers.hasFlag(this);
    }

    public Flag13(ElementNode node) {
        super(node);
    }
}

/*
 * Delegates both getters to helpers that receive this model: the status string comes from
 * UiHelpers3 and the active flag comes from MessagingUiHelpers.
 */
package app.messaging;

public final class NameNode9 extends BaseModel2 implements StatusHolder7 {
    public NameNode9(ElementNode elementNode) {
        super(elementNode);
    }

    @Override
    public final String getStatus() {
        return UiHelpers3.getConfigString(this);
    }

    @Override
    public final boolean isActive() {
        return MessagingUiHelpers.hasFlag(this);
    }
}

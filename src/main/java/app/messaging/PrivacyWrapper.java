/*
 * Exposes a label and a flag of the wrapped node, read through UiHelpers3.readLabel and
 * MessagingUiHelpers.readFlag.
 */
package app.messaging;

public final class PrivacyWrapper extends BaseModel2 implements PrivacyModel {
    @Override
    public String getPrivacyText() {
        return UiHelpers3.readLabel(this);
    }

    @Override
    public boolean isPrivacyEnabled() {
        return MessagingUiHelpers.readFlag(this);
    }

    public PrivacyWrapper(ElementNode model) {
        super(model);
    }
}

/*
 * Wraps the optional settings-holder child in a new SettingsHolder6 on every call, or returns null
 * when that child node is absent.
 */
package app.messaging;

public final class SettingsWrapper2 extends BaseModel implements PaymentCategoryHolder {
    @Override
    public PaymentMethodHolder getSettingsHolder() {
        ElementNode settingsHolderNode = this.modelRuntime.getTreeValue(-1062319133);
        if (settingsHolderNode != null) {
            return new SettingsHolder6(settingsHolderNode);
        }
        return null;
    }

    public SettingsWrapper2(ElementNode rootNode) {
        super(rootNode);
    }
}

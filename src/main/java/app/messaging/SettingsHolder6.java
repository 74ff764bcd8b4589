/*
 * Wraps the optional settings child as PeerToPeerSettings on each call, and returns null when the
 * settings key holds no node.
 */
package app.messaging;

public final class SettingsHolder6 extends BaseModel implements PaymentMethodHolder {
    @Override
    public PaymentMethodFields getSettings() {
        ElementNode settingsNode = this.modelRuntime.getTreeValue(-286033967);
        if (settingsNode != null) {
            return new PeerToPeerSettings(settingsNode);
        }
        return null;
    }

    public SettingsHolder6(ElementNode rootNode) {
        super(rootNode);
    }
}

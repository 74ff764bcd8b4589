/*
 * Visibility is always false here, and no configuration is read.
 */
package app.messaging;

public final class FbInstallExtensionConfigImpl implements FbInstallExtensionConfig {
    @Override
    public boolean checkVisible() {
        return false;
    }
}

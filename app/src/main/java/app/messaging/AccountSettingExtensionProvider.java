/*
 * Creates a DefaultExtension only when the intent carries the boolean extra
 * BrowserLiteIntent.EXTRA_IS_ACCOUNT_SETTING_EXTENSION_ENABLED set to true; a missing extra counts
 * as false and yields null. It declares no required features, and both constructors do nothing.
 */
package app.messaging;

import java.util.Set;

public final class AccountSettingExtensionProvider implements ExtensionProvider {
    public AccountSettingExtensionProvider() {
    }

    public AccountSettingExtensionProvider(int i) {
    }

    @Override
    public Set getRequiredFeatures() {
        return LayoutHelpers.emptySet();
    }

    @Override
    public Extension createExtension(ExtensionContext extensionContext) {
        Preconditions2.checkNotNullParameter(extensionContext, 0);
        if (extensionContext.intent.getBooleanExtra("BrowserLiteIntent.EXTRA_IS_ACCOUNT_SETTING_EXTENSION_ENABLED", false)) {
            return new DefaultExtension(0);
        }
        return null;
    }
}

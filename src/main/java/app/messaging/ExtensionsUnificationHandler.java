/*
 * Runs a side effect instead of producing an extension. When the unification flag in the config is
 * on, it passes the service locator to the function from HatchDispatchFunction.create(71).
 * createExtension returns null in every case.
 */
package app.messaging;

import java.util.Set;

import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

public final class ExtensionsUnificationHandler implements BrowserExtensionFactory {

    public Function1 extensionsUnificationCallback;

    public ExtensionsUnificationHandler() {
        HatchDispatchFunction dispatch = HatchDispatchFunction.create(71);
        this.extensionsUnificationCallback = dispatch;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
    }

    @Override
    public Extension createExtension(ExtensionContext extensionContext) {
        Preconditions2.checkNotNull(extensionContext);
        BrowserConfig2 browserConfig2 = extensionContext.config;
        if (browserConfig2 != null
                && browserConfig2.getIABExtensionsUnificationConfig().isUnificationEnabled()) {
            // The return value is discarded; only the call's effect matters.
            this.extensionsUnificationCallback.invoke(extensionContext.serviceLocator);
        }
        return null;
    }

    @Override
    public Set getSupportedKeys() {
        return LayoutHelpers.singletonDefaultSet();
    }

    public ExtensionsUnificationHandler(int i) {}
}

/*
 * Runs a side effect instead of producing an extension. When the flag-unification setting in the
 * unification config is on, it passes the service locator to the function from
 * HatchDispatchFunction.create(72). createExtension returns null in every case.
 */
package app.messaging;

import java.util.Set;

import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

public final class ExtensionsFlagHandler implements BrowserExtensionFactory {

    public Function1 extensionsFlagCallback;

    public ExtensionsFlagHandler() {
        HatchDispatchFunction dispatch = HatchDispatchFunction.create(72);
        this.extensionsFlagCallback = dispatch;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
    }

    @Override
    public Extension createExtension(ExtensionContext extensionContext) {
        Preconditions2.checkNotNull(extensionContext);
        BrowserConfig2 browserConfig2 = extensionContext.config;
        if (browserConfig2 != null
                && browserConfig2.getIABExtensionsUnificationConfig().isFlagUnificationEnabled()) {
            // The return value is discarded; only the call's effect matters.
            this.extensionsFlagCallback.invoke(extensionContext.serviceLocator);
        }
        return null;
    }

    @Override
    public Set getSupportedKeys() {
        return LayoutHelpers.singletonDefaultSet();
    }

    public ExtensionsFlagHandler(int i) {}
}

/*
 * Builds an MFA extension when the SDK level from sdkVersionFactory is at least 23, a browser
 * config exists, and its MFA config has experiment E or K on. The extension comes from mfaInvoker,
 * given the intent, ads context, service locator and host. Otherwise the result is null.
 */
package app.messaging;

import kotlin.jvm.functions.Function4;

import java.util.Set;

import kotlin.jvm.functions.Function0;

import redex.$StoreFenceHelper;

public final class MfaHandler implements BrowserExtensionFactory {

    public Function4 mfaInvoker;

    public Function0 sdkVersionFactory;

    public MfaHandler() {
        ServiceFactory2 factory = ServiceFactory2.create(83);
        ActivityLaunchLambda activityLaunchLambda = new ActivityLaunchLambda(0);
        this.sdkVersionFactory = factory;
        this.mfaInvoker = activityLaunchLambda;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
    }

    @Override
    public Extension createExtension(ExtensionContext extensionContext) {
        Preconditions2.checkNotNull(extensionContext);
        // The factory is read on each call. For example, 22 leaves extension null and returns it,
        // while 23 continues.
        int sdkVersion = CollectionFactory.toInt(this.sdkVersionFactory.invoke());
        Extension extension = null;
        if (sdkVersion >= 23) {
            BrowserConfig2 browserConfig2 = extensionContext.config;
            if (browserConfig2 == null) {
                return null;
            }
            MfaConfig mfaConfig = browserConfig2.getMfaConfig();
            // Either experiment is enough. A null MFA config gives null, the same as both
            // experiments being off.
            if (mfaConfig != null && (mfaConfig.isExperimentE() || mfaConfig.isExperimentK())) {
                extension = (Extension)
                        this.mfaInvoker.invoke(extensionContext.intent,
                                extensionContext.getAdsContext(),
                                extensionContext.serviceLocator,
                                extensionContext.host);
            }
        }
        return extension;
    }

    @Override
    public Set getSupportedKeys() {
        return LayoutHelpers.singletonDefaultSet();
    }

    public MfaHandler(int i) {}
}

/*
 * Creates an info-hub logging extension when logging is on and either info hub or translation
 * applies. Each failed check in createExtension falls through to a null result. Only when every
 * check passes are the config, service locator, session id, logger and the registry's InfoHubKey
 * entry handed to the ArityInvoker built with argument 1.
 */
package app.messaging;

import java.util.Set;

import redex.$StoreFenceHelper;

public final class InfoHubLoggingHandler implements BrowserExtensionFactory {

    public MessageOptions infoHubInvoker;

    public InfoHubLoggingHandler() {
        ArityInvoker vd = new ArityInvoker(1);
        this.infoHubInvoker = vd;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
    }

    @Override
    public Extension createExtension(ExtensionContext extensionContext) {
        Preconditions2.checkNotNull(extensionContext);
        // The default passed is true, so an intent without this extra counts as logging enabled.
        boolean isLoggingEnabled = extensionContext.intent.getBooleanExtra("BrowserLiteIntent.EXTRA_IS_LOGGING_ENABLED", true);
        Extension extension = null;
        if (isLoggingEnabled) {
            BrowserConfig2 browserConfig2 = extensionContext.config;
            if (browserConfig2 != null) {
                InfoHubConfig infoHubConfig = browserConfig2.getInfoHubConfig();
                TranslationConfig translationConfig = browserConfig2.getTranslationConfig();
                // && binds tighter than ||, so this reads info hub enabled OR (translation enabled
                // AND not excluded). For example, info hub off with translation on but excluded
                // gives false.
                if (infoHubConfig.isEnabled() || translationConfig.isEnabled() && !translationConfig.isExcluded()) {
                    Object infoHubKey = extensionContext.registry.map.get(InfoHubKey.class);
                    // A registry without an InfoHubKey entry yields null even when the configs
                    // allow the feature.
                    if (infoHubKey != null) {
                        extension = (Extension) this.infoHubInvoker.invoke(browserConfig2, extensionContext.serviceLocator,
                                extensionContext.getSessionId(), extensionContext.eventLogger, infoHubKey);
                    }
                }
            }
        }
        return extension;
    }

    @Override
    public Set getSupportedKeys() {
        return LayoutHelpers.singletonDefaultSet();
    }

    public InfoHubLoggingHandler(int i) {}
}

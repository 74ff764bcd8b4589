package app.messaging;

import android.content.Intent;

import com.facebook.browser.lite.extensions.browserhistory.LinkHistorySignalsWriter;

import java.util.Set;

public final class LinkHistorySignalsFactory implements BrowserExtensionFactory {

    public LinkHistorySignalsFactory() {}

    @Override
    public Extension createExtension(ExtensionContext context) {
        // For example, with IAB_UX_FEATURES_ENABLED false and is_link_logging_enabled true, config
        // logging on yields a writer and config logging off yields null.
        boolean isIabV2 = context.intent.getBooleanExtra("BrowserLiteIntent.IAB_UX_FEATURES_ENABLED", false);
        if (!isIabV2) {
            BrowserConfig2 browserConfig = context.config;
            if (browserConfig == null || !browserConfig.isLinkHistorySignalDataLoggingEnabled()) {
                return null;
            }
            Intent intent = context.intent;
            boolean isLinkLoggingEnabled = intent.getBooleanExtra("is_link_logging_enabled", false);
            if (!isLinkLoggingEnabled) {
                return null;
            }
        }
        IntentHost host = context.host;
        TitleProvider titleProvider = context.titleProvider;
        return new LinkHistorySignalsWriter(host, titleProvider, null, context.session);
    }

    @Override
    public Set getDependencies() {
        return LayoutHelpers.singletonDefaultSet();
    }

    public LinkHistorySignalsFactory(int i) {}
}

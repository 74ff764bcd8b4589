package app.messaging;

import com.facebook.browser.lite.extensions.browserhistory.LinkHistoryUiDataWriter;

import java.util.Set;

public final class LinkHistoryUiFactory implements BrowserExtensionFactory {

    public LinkHistoryUiFactory() {}

    @Override
    public Extension createExtension(ExtensionContext context) {
        boolean isLinkLoggingEnabled = context.intent.getBooleanExtra("BrowserLiteIntent.IAB_UX_FEATURES_ENABLED", false);
        if (!isLinkLoggingEnabled) {
            return null;
        }
        IntentHost host = context.host;
        TitleProvider titleProvider = context.titleProvider;
        return new LinkHistoryUiDataWriter(host, titleProvider, null, context.session);
    }

    @Override
    public Set getDependencies() {
        return LayoutHelpers.singletonDefaultSet();
    }

    public LinkHistoryUiFactory(int i) {}
}

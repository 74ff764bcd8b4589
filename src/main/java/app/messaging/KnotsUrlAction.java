/*
 * Builds a KnotsUrlSignalClient when the config enables Knots URL processing, pairing the
 * context's ad context with a component holder fetched from the service locator for the owner.
 */
package app.messaging;

import com.facebook.browser.iabcontext.IABAdsContext;

import java.util.Set;

/**
 * Creates the Knots URL extension when Knots URL processing is enabled in the config.
 */
public final class KnotsUrlAction implements BrowserExtensionFactory {
    public KnotsUrlAction() {}

    @Override
    public Extension createExtension(ExtensionContext context) {
        Preconditions2.checkNotNull(context);
        BrowserConfig2 config = context.config;
        if (config == null || !config.enableKnotsUrlProcessing()) {
            return null;
        }
        TitleProvider owner = context.titleProvider;
        // The ad context may be null here; it is passed through unchecked, unlike owner and
        // holder.
        IABAdsContext adsContext = context.getAdsContext();
        Preconditions2.checkNotNull(owner);
        KnotsComponentHolder knotsHolder = (KnotsComponentHolder) ServiceLocator4.getService(owner, 98392);
        // The holder is checked after the lookup, so a missing service fails here instead of
        // returning null.
        Preconditions2.checkNotNullAt(knotsHolder, 1);
        KnotsUrlSignalClient client = new KnotsUrlSignalClient();
        client.adsContext = adsContext;
        client.knotsHolder = knotsHolder;
        return client;
    }

    @Override
    public Set getSupportedKeys() {
        return LayoutHelpers.singletonDefaultSet();
    }

    public KnotsUrlAction(int i) {}
}

/*
 * Builds the ads context extension from the context's ad data, returning null when there is no ad
 * context or it has no URL. Otherwise the extension gets the ad context and a new
 * LazyValueFactory2.
 */
package app.messaging;

import com.facebook.browser.iabcontext.IABAdsContext;

import java.util.Set;

/**
 * Creates the ads context extension when the ad context carries a URL.
 */
public final class AdsContextAction implements BrowserExtensionFactory {

    public AdsContextAction() {}

    @Override
    public Extension createExtension(ExtensionContext context) {
        Preconditions2.checkNotNull(context);
        IABAdsContext adsContext = context.getAdsContext();
        // An ad context without a URL is treated the same as no ad context.
        if (adsContext == null || adsContext.url == null) {
            return null;
        }

        LazyValueFactory2 resolver = new LazyValueFactory2(101);
        AdsContextExtension extension = new AdsContextExtension();
        extension.adsContext = adsContext;
        extension.resolver = resolver;
        return extension;
    }

    @Override
    public Set getSupportedKeys() {
        return LayoutHelpers.singletonDefaultSet();
    }

    public AdsContextAction(int i) {}
}

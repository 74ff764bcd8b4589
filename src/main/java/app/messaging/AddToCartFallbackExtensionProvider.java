/*
 * Builds an AddToCartFallbackExtension from the add-to-cart fallback experience stored in the ads
 * context, or returns null. The experience must be an IABAddToCartFallbackExtension whose A01
 * parses with SafeUriParser, whose A02 parses as an https URI with a non-empty host, and whose A00
 * is non-empty. The browser config must also supply an enabled AddToCartFallbackConfig. Only when
 * every check passes are the two URLs, an optional deep-link builder and an interpolator map
 * copied into a new extension, which starts with an empty pending-state map.
 */
package app.messaging;

import android.net.Uri;

import com.facebook.browser.iabcontext.IABAdsContext;
import com.facebook.browser.iabcontext.IabExperience;
import com.facebook.browser.iabcontext.extensions.addtocartfallback.IABAddToCartFallbackExtension;

import java.util.Map;
import java.util.Set;

import redex.$StoreFenceHelper;

public final class AddToCartFallbackExtensionProvider implements ExtensionProvider {
    public AddToCartFallbackExtensionProvider() {
    }

    public AddToCartFallbackExtensionProvider(int i) {
    }

    @Override
    public Set getRequiredFeatures() {
        return LayoutHelpers.emptySet();
    }

    @Override
    public Extension createExtension(ExtensionContext extensionContext) {
        IabExperience iabExperience;
        Map map;
        String host;
        Preconditions2.checkNotNull(extensionContext);
        IABAdsContext adsContext = extensionContext.getAdsContext();
        // No ads context, or one without its A0M map, leaves the experience null, which the
        // instanceof check below then rejects.
        if (adsContext == null || (map = adsContext.A0M) == null) {
            iabExperience = null;
        } else {
            iabExperience = (IabExperience) map.get(IabExtensionKeys.ADD_TO_CART_FALLBACK);
        }
        // instanceof is also false for null, so every rejected case falls through to the final
        // return null.
        if (iabExperience instanceof IABAddToCartFallbackExtension) {
            IABAddToCartFallbackExtension iABAddToCartFallbackExtension = (IABAddToCartFallbackExtension) iabExperience;
            if (iABAddToCartFallbackExtension != null && SafeUriParser.parse(iABAddToCartFallbackExtension.A01) != null) {
                String str = iABAddToCartFallbackExtension.A02;
                Uri uri = null;
                try {
                    // A parse that throws SecurityException or UnsupportedOperationException
                    // leaves uri null, so no extension is created and the exception does not
                    // escape.
                    uri = UriParser.parse(str);
                } catch (SecurityException unused) {
                } catch (UnsupportedOperationException unused2) {
                }
                // The scheme test ignores case, so HTTPS passes while http fails; A00 must have at
                // least one character.
                if (uri != null && "https".equalsIgnoreCase(uri.getScheme()) && (host = uri.getHost()) != null && host.length() != 0 && iABAddToCartFallbackExtension.A00.length() > 0) {
                    BrowserConfig2 browserConfig2 = extensionContext.config;
                    if (browserConfig2 != null) {
                        AddToCartFallbackConfig addToCartFallbackConfig = browserConfig2.getAddToCartFallbackConfig();
                        // A missing fallback config, or one that is not enabled, ends in return
                        // null.
                        if (!(addToCartFallbackConfig == null || !addToCartFallbackConfig.isEnabled())) {
                            String str2 = iABAddToCartFallbackExtension.A01;
                            String str3 = iABAddToCartFallbackExtension.A02;
                            TitleProvider titleProvider = extensionContext.titleProvider;
                            Preconditions2.checkNotNullParameter(titleProvider, 1);
                            DeepLinkKeyBuilder deepLinkKeyBuilder = null;
                            // The deep-link builder is looked up only when the current title
                            // equals A00 exactly; otherwise the extension gets a null builder.
                            if (titleProvider.getTitle().equals(iABAddToCartFallbackExtension.A00)) {
                                deepLinkKeyBuilder = (DeepLinkKeyBuilder) ServiceLocator4.getInstance(titleProvider, 98408);
                            }
                            InterpolatorMap interpolatorMap = InterpolatorMap.create(extensionContext, 81);
                            Preconditions2.checkNotNull(str2);
                            Preconditions2.checkNotNullParameter(str3, 1);
                            AddToCartFallbackExtension extension = new AddToCartFallbackExtension();
                            extension.targetUrl = str2;
                            extension.merchantUrl = str3;
                            extension.deepLinkKeyBuilder = deepLinkKeyBuilder;
                            extension.interpolatorMap = interpolatorMap;
                            Uri targetUri = SafeUriParser.parse(str2);
                            extension.targetUri = targetUri;
                            // targetHost stays null if SafeUriParser returns null for the target
                            // URL.
                            extension.targetHost = targetUri != null ? targetUri.getHost() : null;
                            extension.pendingState = CollectionFactory.newHashMap();
                            $StoreFenceHelper.DUMMY_VOLATILE = 0;
                            return extension;
                        }
                    }
                }
            }
        }
        return null;
    }
}

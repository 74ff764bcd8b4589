/*
 * Creates a ReelsReentryExtension when the ad context's extension map holds an
 * IABReelsReentryExtension under the Reels re-entry key, that extension is marked eligible, and
 * the ad context has a URL. Each failed check returns null; the built extension copies the URL and
 * the pixel-copy capture flag.
 */
package app.messaging;

import com.facebook.browser.iabcontext.IABAdsContext;
import com.facebook.browser.iabcontext.IabExperience;
import com.facebook.browser.iabcontext.extensions.reelsreentry.IABReelsReentryExtension;

import java.util.Map;
import java.util.Set;

/**
 * Creates the Reels re-entry extension when the ad context carries an eligible
 * Reels re-entry experience and a URL.
 */
public final class ReelsReentryAction implements BrowserExtensionFactory {
    public ReelsReentryAction() {}

    @Override
    public Extension createExtension(ExtensionContext context) {
        Preconditions2.checkNotNull(context);

        IABAdsContext adsContext = context.getAdsContext();
        if (adsContext == null) {
            return null;
        }

        Map extensions = adsContext.extensions;
        // A null map and a missing key both give a null experience, which then fails the
        // instanceof check below.
        IabExperience experience = extensions != null ? (IabExperience) extensions.get(IabExtensionKeys.REELS_REENTRY) : null;

        if (!(experience instanceof IABReelsReentryExtension)) {
            return null;
        }

        IABReelsReentryExtension reentryExtension = (IABReelsReentryExtension) experience;
        if (reentryExtension == null) {
            return null;
        }

        // Eligibility is checked before the URL, so an ineligible experience returns null whatever
        // the URL.
        if (!reentryExtension.isReentryEligible) {
            return null;
        }

        String url = adsContext.url;
        if (url != null) {
            // The capture mode comes from the ad's extension data, not from the browser config.
            boolean pixelCopy = reentryExtension.usePixelCopyCapture;
            ReelsReentryExtension extension = new ReelsReentryExtension();
            extension.url = url;
            extension.usePixelCopy = pixelCopy;
            return extension;
        }

        return null;
    }

    @Override
    public Set getSupportedKeys() {
        return LayoutHelpers.singletonDefaultSet();
    }

    public ReelsReentryAction(int i) {}
}

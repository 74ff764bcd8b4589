/*
 * Decides whether to add an IabListenerRegistry by checking, in order, for a tracking-codes intent
 * extra, that a code resolves against the intent, and that modal detection is enabled in the
 * config.
 */
package app.messaging;

import android.content.Intent;

import java.util.Set;

/**
 * Creates the modal detection extension when the intent carries resolvable
 * tracking codes and modal detection is enabled.
 */
public final class TrackingCodeAction implements BrowserExtensionFactory {
    public TrackingCodeAction() {}

    @Override
    public Extension createExtension(ExtensionContext context) {
        Preconditions2.checkNotNull(context);
        Intent intent = context.intent;

        String codes = intent.getStringExtra("tracking_codes");
        // A missing extra ends the checks early, before any lookup is made.
        if (codes == null) {
            return null;
        }
        if (CookieDefaults.findTrackingCode(intent, codes) == null) {
            return null;
        }
        BrowserConfig2 config = context.config;
        // A missing config counts as disabled.
        if (config == null || !config.getModalDetectionConfig().isEnabled()) {
            return null;
        }
        return new IabListenerRegistry();
    }

    @Override
    public Set getSupportedKeys() {
        return LayoutHelpers.singletonDefaultSet();
    }

    public TrackingCodeAction(int i) {}
}

/*
 * Builds a SafeBrowsingInterceptor from intent extras when the E2EE black hole flag or the
 * advanced safe browsing flag is set. It parses an optional URL safety status string and reads an
 * optional black-hole URL set. Three boolean extras are combined into one E2EE flag, and all of
 * these go into the interceptor with the context's logger and host.
 */
package app.messaging;

import android.content.Intent;

import java.io.Serializable;
import java.util.Set;

/**
 * Creates the safe browsing interceptor when the E2EE black hole or advanced
 * safe browsing is enabled in the intent. The URL safety status is only read
 * when advanced safe browsing is enabled.
 */
public final class SafeBrowsingAction implements BrowserExtensionFactory {
    public SafeBrowsingAction() {}

    @Override
    public Extension createExtension(ExtensionContext context) {
        Preconditions2.checkNotNullAt(context, 0);

        Intent intent = context.intent;
        boolean flagE2ee = intent.getBooleanExtra("BrowserLiteIntent.EXTRA_IS_E2EE_BLACK_HOLE_ENABLED", false);
        boolean flagSafeBrowsing = intent.getBooleanExtra("BrowserLiteIntent.EXTRA_IS_ADVANCED_SAFE_BROWSING_ENABLED", false);

        // With both flags false nothing is built; either flag alone is enough.
        if (!flagE2ee) {
            if (!flagSafeBrowsing) {
                return null;
            }
        }

        Integer urlSafetyStatus = null;
        // The status is parsed only when advanced safe browsing is on, so with just the E2EE flag
        // it stays null even if the extra is present.
        if (flagSafeBrowsing) {
            String statusStr = intent.getStringExtra("BrowserLiteIntent.EXTRA_ADVANCED_SAFE_BROWSING_URL_SAFETY_STATUS");
            if (statusStr == null) {
                urlSafetyStatus = null;
            } else {
                // SAFE maps to LazyMode.FIRST and UNSAFE to LazyMode.SECOND, case-sensitively; an
                // absent extra gives null, while any other string, such as lowercase "safe",
                // throws the exception built by CollectionFactory.illegalValue.
                if (statusStr.equals("SAFE")) {
                    urlSafetyStatus = LazyMode.FIRST;
                } else {
                    if (!statusStr.equals("UNSAFE")) {
                        throw CollectionFactory.illegalValue(statusStr);
                    }
                    urlSafetyStatus = LazyMode.SECOND;
                }
            }
        }

        BrowserConfig2 config = context.config;
        if (config != null) {
            config.getE2EConfig();
        }

        Serializable rawBlackHole = intent.getSerializableExtra("BrowserLiteIntent.EXTRA_BLACK_HOLE_LIST");
        // A missing extra, or one that is not a Set, leaves the black-hole list null.
        Set blackHoleUrls = rawBlackHole instanceof Set ? (Set) rawBlackHole : null;

        // Any one of the three extras marks the interceptor as E2EE; evaluation stops at the first
        // true one.
        boolean isE2ee = intent.getBooleanExtra(StringTable8.getConstant(118), false)
                || intent.getBooleanExtra("BrowserLiteIntent.EXTRA_IS_FROM_E2EE_THREAD", false)
                || intent.getBooleanExtra("BrowserLiteIntent.EXTRA_SHOULD_LOG_OPEN_SWB_EVENTS_AS_E2EE", false);

        SafeBrowsingInterceptor interceptor = new SafeBrowsingInterceptor();
        interceptor.tracker = new SafeBrowsingTracker();
        interceptor.eventLogger = context.eventLogger;
        interceptor.intentHost = context.host;
        interceptor.blackHoleUrls = blackHoleUrls;
        interceptor.urlSafetyStatus = urlSafetyStatus;
        interceptor.isE2ee = isE2ee;
        return interceptor;
    }

    @Override
    public Set getSupportedKeys() {
        // Unlike the other factories here, this one reports BrowserHelpers.defaultFeatureSet as
        // its keys.
        return BrowserHelpers.defaultFeatureSet();
    }

    public SafeBrowsingAction(int i) {}
}

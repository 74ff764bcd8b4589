/*
 * Computes and caches pixel sizes used by thread views. Each getter converts a fixed dp value to
 * pixels on first use, stores the result in a volatile field and returns the cached value after
 * that, with zero meaning not yet computed. The two width getters also cap the value by screen
 * width and, under an experiment flag, at 720 px. getTextureLimit picks between two fixed limits
 * from a feature flag. Some getters are synchronized or have synchronized wrappers and others take
 * no lock, so racing first calls can each compute the value.
 */
package app.messaging;

import android.app.Application;
import android.view.WindowManager;

public final class ThreadDimensions {
    public final Application application;
    public final FlagsProvider flagsProvider;
    public final ServiceLocator7 configProvider;
    public final WindowManager windowManager;

    /**
     * Zero marks each cache as empty, so a size that converts to 0 px is recomputed on every call.
     */
    public volatile int cachedWidthClamp;
    public volatile int cachedCompactHeight;
    public volatile int cachedMinHeight;
    public volatile int cachedMaxWidth;
    public volatile int cachedMediumHeight;

    public ThreadDimensions() {
        application = RuntimeHelpers.applicationOrDefault();
        flagsProvider = (FlagsProvider) ServiceLocator5.resolve(148724);
        ServiceLocator7 locator = ProviderFactory2.create(131170);
        configProvider = locator;
        appContext = RuntimeHelpers.applicationOrDefault();
        Object rawSvc = MessagingUtils2.resolveFromContext(appContext, 180335);
        windowManager = (WindowManager) rawSvc;
    }

    public Application appContext;

    public final synchronized int getLockedMaxWidth() {
        return getMaxWidth();
    }

    public final int getMinWidth() {
        // Reads and fills cachedMinHeight with 280 dp; at a density of 3, that is 840 px.
        int min = cachedMinHeight;
        int val = min;
        if (val == 0) {
            Application app = application;
            int px = DimenUtils.dpToPx(app, 280.0F);
            int newVal = px;
            int cur = cachedMinHeight;
            if (cur != newVal) {
                cachedMinHeight = newVal;
            }
            val = cachedMinHeight;
        }
        return val;
    }

    public final int getMaxWidth() {
        int current = cachedMaxWidth;
        int val = current;
        if (val == 0) {
            Application app = application;
            int px = DimenUtils.dpToPx(app, 320.0F);
            // Takes the smaller of 320 dp and the screen width minus 120 dp. At density 3 on a
            // 1080 px screen: min(960, 1080 - 360) = 720.
            int capped = Math.min(px, RuntimeHelpers.getDisplayMetrics(app).widthPixels - DimenUtils.dpToPx(app, 120.0F));
            if (cachedMaxWidth != capped) {
                cachedMaxWidth = capped;
            }
            ExperimentConfig experimentConfig = (ExperimentConfig) ServiceLocator7.get(configProvider);
            // With the experiment enabled, the width is also capped at 720 px. This second write
            // comes after the first, so another reader can briefly see the uncapped value.
            boolean hasFlag = ExperimentChecks.isEnabled(experimentConfig, 72341607342220225L);
            if (hasFlag) {
                int narrow = Math.min(cachedMaxWidth, 720);
                cachedMaxWidth = narrow;
            }
            val = cachedMaxWidth;
        }
        return val;
    }

    /**
     * Computes the same way as getMaxWidth but caches in cachedWidthClamp, so the two caches fill
     * independently.
     */
    public final int getBubbleWidth() {
        int current = cachedWidthClamp;
        int val = current;
        if (val == 0) {
            Application app = application;
            int px = DimenUtils.dpToPx(app, 320.0F);
            int capped = Math.min(px, RuntimeHelpers.getDisplayMetrics(app).widthPixels - DimenUtils.dpToPx(app, 120.0F));
            if (cachedWidthClamp != capped) {
                cachedWidthClamp = capped;
            }
            ExperimentConfig experimentConfig = (ExperimentConfig) ServiceLocator7.get(configProvider);
            boolean hasFlag = ExperimentChecks.isEnabled(experimentConfig, 72341607342220225L);
            if (hasFlag) {
                int narrow = Math.min(cachedWidthClamp, 720);
                cachedWidthClamp = narrow;
            }
            val = cachedWidthClamp;
        }
        return val;
    }

    /**
     * Synchronized, unlike getCompactHeight: 175 dp, which is 525 px at density 3.
     */
    public final synchronized int getMediumHeight() {
        int current = cachedMediumHeight;
        int val = current;
        if (val == 0) {
            Application app = application;
            int px = DimenUtils.dpToPx(app, 175.0F);
            int newVal = px;
            int cur = cachedMediumHeight;
            if (cur != newVal) {
                cachedMediumHeight = newVal;
            }
            val = cachedMediumHeight;
        }
        return val;
    }

    /**
     * Reads the flag on every call without caching: 960 when it is enabled, otherwise 4096.
     */
    public static final int getTextureLimit(ThreadDimensions threadDimensions) {
        FeatureFlags8 featureFlags = (FeatureFlags8) ServiceLocator7.get(threadDimensions.flagsProvider.valueProvider);
        String key = StringTable11.getString(737);
        boolean isReduced = featureFlags.isEnabled(key);
        if (isReduced) {
            return 960;
        }
        return 4096;
    }

    /**
     * The locked wrappers serialize first-time computation only among callers that use them;
     * direct calls to the unsynchronized getters still run concurrently.
     */
    public final synchronized int getLockedCompactHeight() {
        return getCompactHeight();
    }

    public final int getCompactHeight() {
        int current = cachedCompactHeight;
        int val = current;
        if (val == 0) {
            Application app = application;
            // 130 dp, which is 390 px at density 3.
            int px = DimenUtils.dpToPx(app, 130.0F);
            int newVal = px;
            int cur = cachedCompactHeight;
            if (cur != newVal) {
                cachedCompactHeight = newVal;
            }
            val = cachedCompactHeight;
        }
        return val;
    }
}

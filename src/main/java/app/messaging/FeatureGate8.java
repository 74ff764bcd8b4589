/*
 * Decides whether a feature is gated for a session. The session's config must be enabled, the
 * camera-preference tier must allow access, and the config's allowed set must contain the feature.
 * Both volatile function fields are built by SharedFactories during class loading.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;

import kotlin.jvm.functions.Function1;

public abstract class FeatureGate8 {
    public static volatile boolean initialized;
    public static volatile Function1 configProvider;
    public static volatile Function1 onFirstUse;

    static {
        Function1 configWrapper = SharedFactories.wrapAsFunction(SessionConfig.DEFAULT, 108);
        configProvider = configWrapper;
        QuicksnapGatingExposures exposures = QuicksnapGatingExposures.INSTANCE;
        Function1 exposureWrapper = SharedFactories.wrapAsFunction(exposures, 109);
        onFirstUse = exposureWrapper;
    }

    public static final boolean isGatedFor(FbUserSession userSession, GatedFeature feature) {
        SessionConfig config = (SessionConfig) configProvider.invoke(userSession);

        if (!config.enabled) {
            return false;
        }

        int currentTier = TierClassifier.classify(CameraPreferenceGate.getGate(), (CameraPreferenceState) CameraPreferenceGate.stateProvider.invoke(userSession)).ordinal();
        boolean hasAccess;

        // Tier ordinal 0 always passes, ordinal 1 passes only when secondaryEnabled is set, and
        // every higher ordinal fails.
        if (currentTier == 0) {
            hasAccess = true;
        } else if (currentTier == 1) {
            hasAccess = config.secondaryEnabled;
        } else {
            hasAccess = false;
        }

        if (!hasAccess) {
            return false;
        } else {
            // The first call that gets this far sets initialized and then invokes onFirstUse;
            // later calls skip the hook. Calls refused earlier never reach it.
            boolean isFirstUse = !initialized;
            if (isFirstUse) {
                initialized = true;
                onFirstUse.invoke(userSession);
            }
            return config.allowedFeatures.contains(feature);
        }
    }
}

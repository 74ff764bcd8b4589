/*
 * Answers five FeatureFlags2 photo checks, each a single ExperimentConfig boolean read through
 * CoroutineUtils from a config fetched fresh per call. The methods share no state and can be
 * called in any order; none builds on another's result, unlike the derived checks in
 * SessionComposerFlags and SessionBlocklistFlags. The session field takes no part in any result.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;

public final class SessionPhotoFlags implements FeatureFlags2 {
    public FbUserSession session;

    @Override
    public boolean isPhotoOneEnabled() {
        ExperimentConfig config = MobileConfigProvider.getExperimentConfig();
        return CoroutineUtils.readBoolean(config, 72344042586847563L);
    }

    @Override
    public boolean isPhotoTwoEnabled() {
        ExperimentConfig config = MobileConfigProvider.getExperimentConfig();
        return CoroutineUtils.readBoolean(config, 72344042587044173L);
    }

    @Override
    public boolean isPhotoThreeEnabled() {
        ExperimentConfig config = MobileConfigProvider.getExperimentConfig();
        return CoroutineUtils.readBoolean(config, 72344042586913100L);
    }

    @Override
    public boolean isPhotoFourEnabled() {
        ExperimentConfig config = MobileConfigProvider.getExperimentConfig();
        return CoroutineUtils.readBoolean(config, 72344042586913100L);
    }

    @Override
    public boolean isPhotoFiveEnabled() {
        ExperimentConfig config = MobileConfigProvider.getExperimentConfig();
        return CoroutineUtils.readBoolean(config, 72344042586782026L);
    }
}

/*
 * Answers PromoExtensionConfig from two ExperimentConfig booleans, one key each, fetched on every
 * call. NoOpNotifyFlags fixes checkDrawn at true, while here the config decides it.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;

public final class SessionNotifyFlags implements PromoExtensionConfig {
    public FbUserSession session;

    @Override
    public boolean checkDrawn() {
        ExperimentConfig config = MobileConfigProvider.getExperimentConfig();
        return CoroutineUtils.readBoolean(config, 2378187210714332016L);
    }

    @Override
    public boolean checkMeasured() {
        ExperimentConfig config = MobileConfigProvider.getExperimentConfig();
        return CoroutineUtils.readBoolean(config, 72344201500572527L);
    }
}

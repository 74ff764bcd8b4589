/*
 * Reads two boolean flags. The started check uses the experiment configuration, and the stopped
 * check uses the general configuration context, each by its own fixed key.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;

public final class ExperimentGateEImpl implements DeeplinkInterstitialProvider {
    public FbUserSession userSession;

    @Override public boolean checkStarted() {
        ExperimentConfig last = MobileConfigProvider.getExperimentConfig();
        return CoroutineUtils.getBoolean(last, 72344820007518897L);
    }

    @Override public boolean checkStopped() {
        ConfigContext appCtx = MobileConfigProvider.getConfigContext();
        return CoroutineUtils.getBoolean(appCtx, 36310456711643748L);
    }
}

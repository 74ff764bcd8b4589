/*
 * Answers four nudge-state checks, each a direct boolean lookup of its own fixed key in the shared
 * configuration context. The context is fetched again on every call and nothing is stored, so the
 * checks are independent and may change between calls.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;

public final class ExperimentGateQImpl implements JourneyNudgeConfig {
    public FbUserSession userSession;

    @Override
    public boolean checkAccepted() {
        ConfigContext appCtx = MobileConfigProvider.getConfigContext();
        return CoroutineUtils.getBoolean(appCtx, 36321761033274471L);
    }

    @Override
    public boolean checkSelectedState() {
        ConfigContext appCtx = MobileConfigProvider.getConfigContext();
        return CoroutineUtils.getBoolean(appCtx, 36321761033405545L);
    }

    @Override
    public boolean checkDismissed() {
        ConfigContext appCtx = MobileConfigProvider.getConfigContext();
        return CoroutineUtils.getBoolean(appCtx, 36321761033208934L);
    }

    @Override
    public boolean checkOpened() {
        ConfigContext appCtx = MobileConfigProvider.getConfigContext();
        return CoroutineUtils.getBoolean(appCtx, 36321761033340008L);
    }

}

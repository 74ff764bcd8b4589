/*
 * Answers three boolean checks from the experiment configuration rather than the general context.
 * Each reads its own fixed key, fetched anew per call, and the checks do not depend on one
 * another.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;

public final class ExperimentGateOImpl implements IabExtensionsUnificationConfig {
    public FbUserSession userSession;

    @Override public boolean checkLeft() {
        ExperimentConfig ecfg = MobileConfigProvider.getExperimentConfig();
        return CoroutineUtils.getBoolean(ecfg, 72339567235304352L);
    }

    @Override public boolean checkRight() {
        ExperimentConfig ecfg = MobileConfigProvider.getExperimentConfig();
        return CoroutineUtils.getBoolean(ecfg, 72339567235369889L);
    }

    @Override public boolean checkCenter() {
        ExperimentConfig ecfg = MobileConfigProvider.getExperimentConfig();
        return CoroutineUtils.getBoolean(ecfg, 72339567235042206L);
    }

}

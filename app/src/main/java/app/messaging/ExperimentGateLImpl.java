/*
 * The single active check reads a fixed key from the experiment configuration, not the general
 * context, on each call.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;

public final class ExperimentGateLImpl implements FormCssTreatmentConfig {
    public FbUserSession userSession;

    @Override
    public boolean checkActive() {
        ExperimentConfig cfg4 = MobileConfigProvider.getExperimentConfig();
        return CoroutineUtils.getBoolean(cfg4, 72344897285276402L);
    }

}

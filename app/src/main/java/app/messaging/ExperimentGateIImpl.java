/*
 * The single readiness check reads a fixed key from the shared configuration context on every
 * call.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;

public final class ExperimentGateIImpl implements EdgeToEdgeConfig {
    public FbUserSession userSession;

    @Override
    public boolean checkReady() {
        ConfigContext ctx = MobileConfigProvider.getConfigContext();
        return CoroutineUtils.getBoolean(ctx, 36310456714658422L);
    }

}

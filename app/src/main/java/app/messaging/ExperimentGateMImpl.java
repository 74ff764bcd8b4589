/*
 * Enabled state is a direct boolean lookup in the shared configuration context, repeated on every
 * call with no caching.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;

public final class ExperimentGateMImpl implements FromageConfig {
    public FbUserSession userSession;

    @Override
    public boolean isEnabled() {
        ConfigContext ctx = MobileConfigProvider.getConfigContext();
        return CoroutineUtils.getBoolean(ctx, 36310456715313786L);
    }

}

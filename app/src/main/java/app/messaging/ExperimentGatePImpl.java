/*
 * The pending check is a single boolean lookup in the shared configuration context, fetched anew
 * on every call.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;

public final class ExperimentGatePImpl implements IabJsConfig {
    public FbUserSession userSession;

    @Override
    public boolean checkPending() {
        ConfigContext ctx = MobileConfigProvider.getConfigContext();
        return CoroutineUtils.getBoolean(ctx, 36310456716624519L);
    }

}

/*
 * Answers three boolean checks. Each is a direct lookup of its own fixed key in the shared
 * configuration context, fetched anew on every call, and none depends on another.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;

public final class ExperimentGateHImpl implements EbpConfig {
    public FbUserSession userSession;

    @Override
    public boolean checkFirst() {
        ConfigContext ctx = MobileConfigProvider.getConfigContext();
        return CoroutineUtils.getBoolean(ctx, 36317178303491768L);
    }

    @Override
    public boolean checkLast() {
        ConfigContext ctx = MobileConfigProvider.getConfigContext();
        return CoroutineUtils.getBoolean(ctx, 36317178303622842L);
    }

    @Override
    public boolean checkMiddle() {
        ConfigContext ctx = MobileConfigProvider.getConfigContext();
        return CoroutineUtils.getBoolean(ctx, 36317178303557305L);
    }

}

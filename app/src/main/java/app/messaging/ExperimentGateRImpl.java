/*
 * Answers three position checks, each a direct boolean lookup of its own fixed key in the shared
 * configuration context. The results are not tied to each other, so several may be true at once.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;

public final class ExperimentGateRImpl implements LoafConfig {
    public FbUserSession userSession;

    @Override
    public boolean checkTop() {
        ConfigContext ctx = MobileConfigProvider.getConfigContext();
        return CoroutineUtils.getBoolean(ctx, 36322233479611909L);
    }

    @Override
    public boolean checkBottom() {
        ConfigContext ctx = MobileConfigProvider.getConfigContext();
        return CoroutineUtils.getBoolean(ctx, 36322233479677446L);
    }

    @Override
    public boolean checkMiddleVertical() {
        ConfigContext ctx = MobileConfigProvider.getConfigContext();
        return CoroutineUtils.getBoolean(ctx, 36322233479742983L);
    }

}

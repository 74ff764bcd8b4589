/*
 * Reports preview enabled only when the session holder is an FbUserSession and the configuration
 * flag is set.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;

public final class ExperimentGateKImpl implements FbPayConfig {
    public TitleProvider sessionHolder;

    @Override
    public boolean isPreviewEnabled() {
        Object s = sessionHolder;
        // A null holder also fails instanceof, so null returns false here.
        if (!(s instanceof FbUserSession)) return false;
        if (sessionHolder != null) {
            ConfigContext ctx = MobileConfigProvider.getConfigContext();
            return CoroutineUtils.getBoolean(ctx, 36313110969129137L);
        }
        return false;
    }

}

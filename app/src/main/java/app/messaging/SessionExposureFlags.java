/*
 * Backs PrefetchConfig: checkAttached reads a ConfigContext boolean, and onDetached calls BoV for
 * another key on the unsafe context and returns nothing. Both methods fetch ConfigContext fresh on
 * each call.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;

public final class SessionExposureFlags implements PrefetchConfig {
    public FbUserSession session;

    @Override
    public boolean checkAttached() {
        ConfigContext config = MobileConfigProvider.getConfigContext();
        return CoroutineUtils.readBoolean(config, 36311642096340320L);
    }

    @Override
    public void onDetached() {
        ConfigContext config = MobileConfigProvider.getConfigContext();
        ((com.facebook.mobileconfig.factory.MobileConfigUnsafeContext) config).BoV(36593117073245431L);
    }
}

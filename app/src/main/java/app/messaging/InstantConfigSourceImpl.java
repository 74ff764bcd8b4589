/*
 * Pairs a session-gated flag with a fixed display name. The flag is true only when the session
 * holder is an FbUserSession and the configuration key is set.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;

public final class InstantConfigSourceImpl implements HotInstanceConfig {
    public TitleProvider sessionHolder;

    @Override
    public boolean checkNamed() {
        Object s = sessionHolder;
        if (!(s instanceof FbUserSession)) return false;
        if (sessionHolder != null) {
            ConfigContext appCtx = MobileConfigProvider.getConfigContext();
            return CoroutineUtils.getBoolean(appCtx, 36310456716427910L);
        }
        return false;
    }

    @Override
    public String getDisplayName() {
        return "instant_nves_v2";
    }

}

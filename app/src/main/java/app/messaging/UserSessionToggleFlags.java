/*
 * Reads the toggle state from the session config on each call but always reports it as locked,
 * unlike NoOpToggleFlags. Neither field is read here.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;

public final class UserSessionToggleFlags implements ToggleFlagSource {
    public TitleProvider provider;
    public FbUserSession userSession;

    @Override
    public boolean isToggleOn() {
        return CoroutineUtils.getBoolean(MobileConfigProvider.getSessionConfig(), 36310456706662974L);
    }

    @Override
    public boolean isToggleLocked() {
        return true;
    }
}

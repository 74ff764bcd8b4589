/*
 * MultiWindowConfig that mixes a field with a config read: checkSupportedFeature echoes the
 * enabled field, while isEnabled reads a ConfigContext boolean on each call.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;

public final class SessionToggleFlags implements MultiWindowConfig {
    /**
     * Defaults to false until the code that builds this object assigns it.
     */
    public boolean enabled;
    public FbUserSession session;

    @Override
    public boolean checkSupportedFeature() {
        return enabled;
    }

    @Override
    public boolean isEnabled() {
        ConfigContext config = MobileConfigProvider.getConfigContext();
        return CoroutineUtils.readBoolean(config, 36313617777040185L);
    }
}

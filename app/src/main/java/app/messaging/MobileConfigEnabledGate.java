/*
 * Answers isEnabled by reading one boolean from the MobileConfigProvider source on every call, so
 * the result can change over the instance's life without recreating it.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.mobileconfig.factory.MobileConfigUnsafeContext;

public final class MobileConfigEnabledGate implements EnabledProvider {
    public final FbUserSession userSession;

    public MobileConfigEnabledGate(FbUserSession fbUserSession) {
        this.userSession = fbUserSession;
    }

    @Override
    public boolean isEnabled() {
        return ((MobileConfigUnsafeContext) MobileConfigProvider.get()).getBoolean(36316946375126475L);
    }
}

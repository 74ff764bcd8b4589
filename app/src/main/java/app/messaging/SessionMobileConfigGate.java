/*
 * Reports enabled from one mobile-config boolean read through MobileConfigProvider's shared
 * instance; the stored session is kept but isEnabled never consults it.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.mobileconfig.factory.MobileConfigUnsafeContext;

public final class SessionMobileConfigGate implements EnabledProvider {
    public final FbUserSession session;

    public SessionMobileConfigGate(FbUserSession fbUserSession) {
        this.session = fbUserSession;
    }

    @Override
    public boolean isEnabled() {
        return ((MobileConfigUnsafeContext) MobileConfigProvider.getInstance()).B1R(36321997256410461L);
    }
}

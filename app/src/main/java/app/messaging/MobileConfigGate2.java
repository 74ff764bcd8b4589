/*
 * Enabled provider that reads one fixed boolean from MobileConfigProvider via B1R; the stored
 * session is kept but isEnabled never uses it.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.mobileconfig.factory.MobileConfigUnsafeContext;

public final class MobileConfigGate2 implements EnabledProvider
{
    public final FbUserSession session;

    public MobileConfigGate2(FbUserSession session)
    {
        this.session = session;
    }

    @Override
    public boolean isEnabled()
    {
        return ((MobileConfigUnsafeContext) MobileConfigProvider.get()).B1R(36319025139038538L);
    }
}

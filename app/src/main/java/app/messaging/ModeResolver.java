/*
 * Picks a mode from a remote config long value: exactly 3 selects LazyMode.ALTERNATE, and any
 * other value selects LazyMode.DEFAULT.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.mobileconfig.factory.MobileConfigUnsafeContext;

public final class ModeResolver {
    public final FbUserSession userSession;

    public ModeResolver(FbUserSession session) {
        this.userSession = session;
    }

    public Integer getMode() {
        Integer mode;
        // The config is read on every call, so the result changes between calls whenever the
        // config value does.
        if (((MobileConfigUnsafeContext) MobileConfigProvider.getUnsafeContext()).getLong(36598404173795557L) == 3L) {
            mode = LazyMode.ALTERNATE;
        } else {
            mode = LazyMode.DEFAULT;
        }
        return mode;
    }
}

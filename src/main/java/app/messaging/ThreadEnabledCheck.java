/*
 * Reports enabled only when the thread's type code passes ThreadTypeCheck.isSupported and
 * SessionFeatures allows the session; otherwise it returns false.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.threadkey.ThreadKey;

public final class ThreadEnabledCheck implements EnabledProvider {
    public final FbUserSession session;
    public final ThreadKey threadKey;

    public ThreadEnabledCheck(FbUserSession session, ThreadKey threadKey) {
        this.session = session;
        this.threadKey = threadKey;
    }

    @Override
    public boolean isEnabled() {
        // A new provider is built on each call.
        ColorSchemeProvider2 configProvider = new ColorSchemeProvider2(82098);
        // An unsupported type returns false without touching configProvider or the session.
        if (ThreadTypeCheck.isSupported(ThreadKey.getTypeCode(this.threadKey.type))) {
            configProvider.get();
            if (SessionFeatures.isAllowed(this.session)) {
                return true;
            }
        }
        return false;
    }
}

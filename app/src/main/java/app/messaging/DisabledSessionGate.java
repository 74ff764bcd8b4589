/*
 * Enabled provider that always reports disabled; the stored session never affects the answer.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;

public final class DisabledSessionGate implements EnabledProvider {
    public final FbUserSession session;

    public DisabledSessionGate(FbUserSession fbUserSession) {
        this.session = fbUserSession;
    }

    @Override
    public boolean isEnabled() {
        return false;
    }
}

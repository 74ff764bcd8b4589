package messaging;

import com.facebook.auth.usersession.FbUserSession;

/** What a chat's menu acts for: the signed-in user's session. */
public final class CapabilityProvider {
    public final FbUserSession userSession;

    public CapabilityProvider(FbUserSession userSession) {
        this.userSession = userSession;
    }
}

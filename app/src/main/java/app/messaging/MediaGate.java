/*
 * Holds a media provider and a user session, and isEnabled returns true whatever they are.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;

public final class MediaGate implements EnabledProvider {
    public SecretProvider media;
    public FbUserSession userSession;

    @Override
    public boolean isEnabled() {
        return true;
    }
}

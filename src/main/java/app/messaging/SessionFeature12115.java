/*
 * An interstitial surface bound to a user session that always reports feature id 12115. The null
 * check runs after the superclass constructor has already been given the session.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;

public final class SessionFeature12115 extends InterstitialSurface {
    public final FbUserSession session;

    public SessionFeature12115(FbUserSession fbUserSession) {
        super(fbUserSession);
        Preconditions2.checkNotNull(fbUserSession);
        this.session = fbUserSession;
    }

    @Override
    public final String getFeatureId() {
        return "12115";
    }
}

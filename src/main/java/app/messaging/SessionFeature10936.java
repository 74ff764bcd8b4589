/*
 * An interstitial surface bound to a user session that always reports feature id 10936. The null
 * check runs after the superclass constructor has already been given the session.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;

public final class SessionFeature10936 extends InterstitialSurface {
    public final FbUserSession session;

    public SessionFeature10936(FbUserSession fbUserSession) {
        super(fbUserSession);
        Preconditions2.checkNotNull(fbUserSession);
        this.session = fbUserSession;
    }

    @Override
    public final String getFeatureId() {
        return "10936";
    }
}

/*
 * An interstitial surface bound to a user session that always reports feature id 4828. The session
 * is null-checked only after the superclass has received it.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;

public final class SessionFeature4828 extends InterstitialSurface {
    public final FbUserSession session;

    public SessionFeature4828(FbUserSession fbUserSession) {
        super(fbUserSession);
        Preconditions2.checkNotNull(fbUserSession);
        this.session = fbUserSession;
    }

    @Override
    public final String getFeatureId() {
        return "4828";
    }
}

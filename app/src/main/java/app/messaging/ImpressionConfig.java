package app.messaging;

import com.facebook.auth.usersession.FbUserSession;

/**
 * The configuration of a thread view's impression logging section: the user session whose
 * impressions it logs.
 */
public final class ImpressionConfig {
    public final FbUserSession session;

    public ImpressionConfig(FbUserSession session) {
        this.session = session;
    }
}

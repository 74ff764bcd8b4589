/*
 * Immutable pairing of a user session with a QuicksilverActivity, both set once by the
 * constructor.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.quicksilver.QuicksilverActivity;

public final class SessionActivityPair {
    public final QuicksilverActivity activity;
    public final FbUserSession session;

    public SessionActivityPair(FbUserSession session, QuicksilverActivity activity) {
        this.activity = activity;
        this.session = session;
    }
}

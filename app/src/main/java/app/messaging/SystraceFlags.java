/*
 * The service (id 82437) that the business-messaging kill switches ask before they read their
 * own config: a feature that needs a signed-in user is on only while one is logged in.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;

public final class SystraceFlags {
    public SystraceFlags() {
    }

    /** Whether a user is logged in, so that a signed-in feature may run at all. */
    public boolean isEnabled() {
        return CollectionFactory.isLoggedIn();
    }

    /** Whether the ads context may be read for this session: it needs a session and a logged-in user. */
    public boolean isAdsContextEnabled(FbUserSession userSession) {
        return userSession != null && isEnabled();
    }
}

/*
 * Resolves the app context holder at construction and derives the user session from that same
 * holder, so both fields come from a single lookup.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;

public final class UserSessionHolder5 {
    public final AppContextHolder sessionStore;
    public final FbUserSession userSession;

    public UserSessionHolder5() {
        AppContextHolder holder = MessagingUtils2.currentTime2().resolve(AppContextProvider.get());
        this.sessionStore = holder;
        this.userSession = SessionLocator.getSession(holder);
    }
}

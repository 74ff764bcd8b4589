/*
 * Gathers the service handles the tab bar uses for one user session. Two optional caches and two
 * lazy lookups are shared app-wide, and two stores are bound to the given session. Everything is
 * resolved once in the constructor and exposed through final fields.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.google.common.base.Optional;

public final class TabBarSessionServices {
    public final ServiceLocator navConfigProvider;
    public final Optional tabBarFlagCache;
    public final Optional tabBarIdCache;
    public final ServiceLocator userStore;
    public final ServiceLocator tabStore;
    public final ServiceLocator sessionPrefs;
    public final FbUserSession session;

    public TabBarSessionServices(FbUserSession fbUserSession) {
        // Checked first, because the session is passed on to the per-session lookups below.
        Preconditions2.checkParam(fbUserSession, 0);
        this.session = fbUserSession;
        this.navConfigProvider = ProviderFactory2.getLazy(114790);
        this.tabBarFlagCache = ServiceLocator8.getOptional(16720);
        this.tabBarIdCache = ServiceLocator8.getOptional(16719);
        this.userStore = ServiceLocator4.getForSession(fbUserSession, 131585);
        this.tabStore = ServiceLocator4.getForSession(fbUserSession, 49323);
        this.sessionPrefs = ServiceLocator8.getLazy(131588);
    }
}

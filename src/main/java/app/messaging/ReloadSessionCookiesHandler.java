/*
 * On a sync-type event, loads the cookie store for this session with a CookieLoadCallback, but
 * only when the store reports it is not loaded yet. An already loaded store is left alone. Other
 * event names throw.
 */
package app.messaging;

import com.facebook.xapp.messaging.composer.event.ComposerEvent;
import com.facebook.auth.usersession.FbUserSession;

import dalvik.annotation.optimization.NeverInline;

public final class ReloadSessionCookiesHandler implements EventHandler {
    public final FbUserSession userSession;
    public final LazyInstance lazyCookieStore;

    @NeverInline
    public ReloadSessionCookiesHandler(FbUserSession fbUserSession) {
        this.userSession = fbUserSession;
        this.lazyCookieStore = LazyLookup.get(82999);
    }

    @Override
    public final String getHandlerName() {
        return "ReloadSessionCookiesHandler";
    }

    @Override
    public final void handleEvent(ComposerEvent composerEvent, String str) {
        if (!MessagingHelpers.isSyncEvent(str)) {
            throw TraceUtils.internalEventError(str);
        }
        // The load check and the load call both go through this one provider, and each result is
        // cast to CookieStoreImpl.
        InstanceProvider cookieStoreProvider = this.lazyCookieStore.provider;
        if (!((CookieStoreImpl) cookieStoreProvider.get()).isLoaded()) {
            ((CookieStoreImpl) cookieStoreProvider.get()).load(this.userSession, new CookieLoadCallback());
        }
    }
}

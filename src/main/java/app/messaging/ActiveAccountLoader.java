/*
 * Finds the account store for the current user session and wraps its value in a ModelWrapper when
 * that value is a CacheStore; otherwise it returns null.
 */
package app.messaging;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;

public final class ActiveAccountLoader {
    public ServiceLocator7 service;
    public TitleProvider titleProvider;

    public static final ModelWrapper findActiveAccount(final ActiveAccountLoader activeAccountLoader) {
        final TitleProvider titleProvider = activeAccountLoader.titleProvider;
        Preconditions2.checkNotNull(titleProvider);
        // titleProvider must be non-null and is cast directly to the user session, so it has to be
        // an FbUserSession.
        final FbUserSession fbUserSession = (FbUserSession) titleProvider;
        final Context context = AppContextProvider.get();
        final MailboxLookup forSession = MailboxLookup.forSession(context, fbUserSession);
        final Object value = forSession.getValue();
        CacheStore cacheStore;
        // A null value also fails instanceof, so a missing value or one of another type makes the
        // method return null.
        if (value instanceof CacheStore) {
            cacheStore = (CacheStore) value;
        }
        else {
            cacheStore = null;
        }
        if (cacheStore != null) {
            return new ModelWrapper(cacheStore);
        }
        return null;
    }
}

/*
 * Creates a ThreadSession holding the user session, context, intent listener and two looked-up
 * service handles.
 */
package app.messaging;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;

import redex.$StoreFenceHelper;

public final class ThreadSessionFactory {
    public ThreadSessionFactory() {}

    public static ThreadSession create(Context context, FbUserSession fbUserSession, IntentListener intentListener) {
        // Only the session is checked; context and intentListener are stored as passed, even if
        // null.
        NullChecks.requireNotNull(fbUserSession);
        ThreadSession threadSession = new ThreadSession();
        threadSession.fbUserSession = fbUserSession;
        threadSession.context = context;
        threadSession.intentListener = intentListener;
        threadSession.lazyService = LazyProviders.get(115175);
        threadSession.serviceProvider = ProviderFactory2.getProvider(229794);
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return threadSession;
    }

    public ThreadSessionFactory(int i) {}
}

/*
 * Builds a ThreadDataHolder bound to one thread key and one user session.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.threadkey.ThreadKey;

import redex.$StoreFenceHelper;

public final class ThreadDataFactory {
    public ThreadDataFactory() {}

    public static ThreadDataHolder create(FbUserSession fbUserSession, ThreadKey key) {
        ThreadDataHolder threadDataHolder;
        // Key and session are both checked before the holder is built, so neither reaches its
        // fields as null.
        NullChecks.checkNonNull(key);
        NullChecks.assertNotNull(fbUserSession);
        threadDataHolder = new ThreadDataHolder();
        threadDataHolder.threadKey = key;
        threadDataHolder.fbUserSession = fbUserSession;
        // The holder stores a provider obtained from the session-scoped injector for this session
        // rather than a resolved instance.
        threadDataHolder.dataProvider = ServiceLocator8.getProvider(fbUserSession, 230678);
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return threadDataHolder;
    }

    public ThreadDataFactory(int i) {}
}

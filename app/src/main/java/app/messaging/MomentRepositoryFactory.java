/*
 * Creates a moment repository for the session taken from the given object, and wires in a service
 * looked up with that session and a store provider.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.photobucket.repository.MomentRepositoryImpl;

import dalvik.annotation.optimization.NeverInline;

import redex.$StoreFenceHelper;

public abstract class MomentRepositoryFactory {
    @NeverInline
    public static final MomentRepositoryImpl createRepository(Object o) {
        FbUserSession session = ResultWrapper.getUserSession(o);
        MomentRepositoryImpl repository = new MomentRepositoryImpl();
        repository.userSession = session;
        // The service lookup needs the session, so the extraction above must run first.
        repository.service = ServiceLocator4.get(session, 115384);
        repository.storeProvider = ThreadViewHelper.getStoreProvider();
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return repository;
    }
}

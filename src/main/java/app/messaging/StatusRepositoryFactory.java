/*
 * Assembles a StatusRepositoryImpl by setting its user session from obj, two providers looked up
 * by id, a cache provider and a service, then returns it.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.presence.status.data.common.repository.StatusRepositoryImpl;

import redex.$StoreFenceHelper;

public abstract class StatusRepositoryFactory {
    public static final StatusRepositoryImpl createStatusRepository(Object obj) {
        // The user session is pulled out of obj before any other field is set.
        FbUserSession userSession = ResultWrapper.extractUserSession(obj);
        StatusRepositoryImpl statusRepositoryImpl = new StatusRepositoryImpl();
        statusRepositoryImpl.userSession = userSession;
        statusRepositoryImpl.primaryProvider = ProviderFactory2.getProvider(115495);
        statusRepositoryImpl.secondaryProvider = ProviderFactory2.getProvider(114778);
        statusRepositoryImpl.cacheProvider = ThreadViewHelper.getCacheProvider();
        statusRepositoryImpl.service = ViewUtils2.getServiceTen();
        // The volatile write follows all five field stores, ordering them before it under the Java
        // memory model.
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return statusRepositoryImpl;
    }
}

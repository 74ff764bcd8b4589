/*
 * Builds a UserSessionFormatter for a session. It casts the entry to FbUserSession and rejects
 * null, then wires in three looked-up services and two fresh maps before returning the view.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;

import redex.$StoreFenceHelper;

public abstract class SessionStateFactory3 {

    public static final UserSessionFormatter create(Object entry) {
        // The cast throws ClassCastException when the entry is not a session object, before the
        // null check runs.
        FbUserSession userSession = (FbUserSession) entry;
        Preconditions2.checkNotNull(userSession);
        UserSessionFormatter view = new UserSessionFormatter();
        view.userSession = userSession;
        view.parser = ServiceLocator4.get(16710);
        view.provider = ProviderFactory.create(16842);
        view.logger = ProviderFactory.create(16430);
        view.byId = CollectionUtils2.newMap();
        view.byKey = CollectionUtils2.newMap();
        // Store fence so the written fields are published before the object escapes
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return view;
    }
}

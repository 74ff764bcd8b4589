/*
 * Only public fields and no methods: a session, three ServiceLocator7 references, an
 * EditHistoryStore and an Executor2.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;

public final class EditHistoryDbHelper {
    public FbUserSession userSession;

    public ServiceLocator7 serviceLocatorOne;
    public ServiceLocator7 serviceLocatorTwo;
    public ServiceLocator7 serviceLocatorThree;

    public EditHistoryStore holder;

    public Executor2 executor;
}

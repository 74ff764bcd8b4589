/*
 * Only public fields and no methods: a session, three ServiceLocator7 references, an
 * EditHistoryStore and an ListeningExecutorService.
 */
package app.messaging;

import com.google.common.util.concurrent.ListeningExecutorService;

import com.facebook.auth.usersession.FbUserSession;

public final class EditHistoryDbHelper {
    public FbUserSession userSession;

    public ServiceLocator7 serviceLocatorOne;
    public ServiceLocator7 serviceLocatorTwo;
    public ServiceLocator7 serviceLocatorThree;

    public EditHistoryStore holder;

    public ListeningExecutorService executor;
}

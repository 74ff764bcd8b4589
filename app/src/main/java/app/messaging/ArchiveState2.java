/*
 * What the quicksnap archive's remote source works with: the user session, the services it
 * fetches through, and the providers of the repository and factory it reads lazily.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;

public final class ArchiveState2 {
    public FbUserSession userSession;
    public ServiceLocator7 storeService;
    public ServiceLocator7 cacheService;
    public ServiceLocator7 clockService;
    public ServiceLocator7 repoProvider;
    public ServiceLocator7 factoryProvider;
}

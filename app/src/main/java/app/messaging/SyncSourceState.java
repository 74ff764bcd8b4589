/*
 * Holds a user session, five ServiceLocator7 fields and four LazyValue4 executor holders. It only
 * stores these references; nothing here resolves or starts any of them.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;

public final class SyncSourceState {
    public FbUserSession userSession;
    public ServiceLocator7 repoA;
    public ServiceLocator7 repoB;
    public ServiceLocator7 repoC;
    public ServiceLocator7 repoD;
    public ServiceLocator7 repoE;
    public LazyValue4 executorA;
    public LazyValue4 executorB;
    public LazyValue4 executorC;
    public LazyValue4 executorD;
}

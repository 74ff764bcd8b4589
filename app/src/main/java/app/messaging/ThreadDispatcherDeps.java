/*
 * Holds a user session and thread key together with three lazy providers looked up from
 * ServiceLocator4 for that session; ThreadDispatcherRegistry and ThreadDispatcherProvider build
 * one for each dispatcher they create and store it in the dispatcher's dependencies field.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.threadkey.ThreadKey;

public final class ThreadDispatcherDeps {
    public final FbUserSession userSession;
    public final ThreadKey threadKey;
    public final LazyProvider4 deliveryLazy;
    public final LazyProvider4 cacheLazy;
    public final LazyProvider4 storeLazy;

    public ThreadDispatcherDeps(FbUserSession userSession, ThreadKey threadKey) {
        this.userSession = userSession;
        this.threadKey = threadKey;

        this.deliveryLazy = ServiceLocator4.getLazy(userSession, 131518);
        this.cacheLazy = ServiceLocator4.getLazy(userSession, 196672);
        this.storeLazy = ServiceLocator4.getLazy(userSession, 49337);
    }
}

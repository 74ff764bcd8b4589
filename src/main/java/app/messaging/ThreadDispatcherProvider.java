/*
 * Creates a ThreadSubscription bound to a ThreadEventDispatcher2 for a thread key. When the
 * session's optional service 160 is a ThreadDispatcherRegistry, the dispatcher comes from it and
 * is shared for that key; otherwise a new, unshared dispatcher is built with the same fields the
 * registry would set.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.threadkey.ThreadKey;

import redex.$StoreFenceHelper;

public final class ThreadDispatcherProvider extends DispatcherFactoryBase {
    public FbUserSession userSession;

    @Override
    public ThreadDataSource createDispatcher(ThreadKey threadKey) {
        Preconditions2.requireNonNull(threadKey);

        FbUserSession session = userSession;
        // A null result fails the instanceof test below, so an absent service takes the fallback
        // path.
        Object registry = ServiceLocator4.getOptional(session, 160).orNull();

        ThreadEventDispatcher2 dispatcher;
        if (registry instanceof ThreadDispatcherRegistry) {
            ThreadDispatcherRegistry r = (ThreadDispatcherRegistry) registry;
            dispatcher = r.getDispatcher(threadKey);
        } else {
            ThreadDispatcherDeps deps = new ThreadDispatcherDeps(session, threadKey);
            HandlerScope scope = new HandlerScope();

            dispatcher = new ThreadEventDispatcher2();
            dispatcher.dependencies = deps;
            dispatcher.scope = scope;
            dispatcher.executor = ExecutorHolder.createExecutor();
            dispatcher.listeners = CoroutineUtils.newSet();
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
        }

        ThreadSubscription sub = new ThreadSubscription();
        sub.dispatcher = dispatcher;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;

        return sub;
    }
}

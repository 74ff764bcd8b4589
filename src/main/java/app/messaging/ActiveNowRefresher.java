/*
 * Runs a thread key fetch for a list in the background and ties the resulting future to a caller's
 * subscription. fetchAndBind builds a ThreadKeyFetchTask from the session, the list and this
 * refresher. It submits the task on the executor provider's instance and hands the future,
 * together with the dispatcher, to Futures2.bindFuture.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.google.common.util.concurrent.ListenableFuture;

import dalvik.annotation.optimization.NeverInline;

import java.util.List;

public final class ActiveNowRefresher {
    public static final Extractor DEFAULT_OBSERVER = new TypedExtractor(1);
    public final ServiceLocator7 clockProvider;
    public final ServiceLocator7 dispatcher;
    public final ServiceLocator7 executor;

    @NeverInline
    public ActiveNowRefresher() {
        this.dispatcher = MessagingUtils.dispatcherProvider();
        this.executor = ProviderFactory2.provider(16448);
        this.clockProvider = ServiceLocator8.forId(147480);
    }

    public final void fetchAndBind(FbUserSession fbUserSession, DisposableSubscription disposableSubscription, List list) {
        // list must not be null, while the session is passed on without a check.
        Preconditions2.checkNotNullParameter(list);
        ThreadKeyFetchTask fetchTask = new ThreadKeyFetchTask(5, fbUserSession, list, this);
        ListenableFuture submitCallable = ThreadViewHelper.submitCallable(ServiceLocator7.get(this.executor), fetchTask);
        Futures2.bindFuture(this.dispatcher, disposableSubscription, submitCallable);
    }
}

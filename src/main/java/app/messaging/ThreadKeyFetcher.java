/*
 * ThreadFetcher that loads a thread asynchronously. It queues a FetchTask2 on an executor queue
 * tied to the stored user session and immediately returns a SettableFuture that is handed to that
 * task. The constructor requires a context and a user session and looks up its providers by fixed
 * ids.
 */
package app.messaging;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.SettableFuture;

public final class ThreadKeyFetcher implements ThreadFetcher {
    public final FbUserSession userSession;
    public final ServiceLocator7 executorProvider;
    public final ServiceLocator7 queueProvider;
    public final boolean enabled;
    public final ServiceLocator7 mediaProvider;
    public final Context context;

    public ThreadKeyFetcher(FbUserSession userSession, boolean isEnabled, Context context) {
        // context is checked as argument 0 and userSession as argument 1. isEnabled is stored
        // without a check.
        Preconditions2.checkNotNullAt(context, 0);
        Preconditions2.checkNotNullAt(userSession, 1);

        this.context = context;
        this.userSession = userSession;
        this.enabled = isEnabled;

        this.queueProvider = ServiceLocator8.of(197155);
        this.executorProvider = ProviderFactory2.of(19);
        this.mediaProvider = ProviderFactory2.of(16441);
    }

    @Override
    public ListenableFuture fetchAsync(FbUserSession userSession, ThreadKey threadKey, long timeoutMs) {
        // The returned future is not set in this method. It is set only through the task that
        // receives it.
        SettableFuture future = CoroutineUtils.createSettableFuture();
        // The queue is resolved from the session stored at construction, not from the userSession
        // parameter.
        ExecutorQueue executorQueue = (ExecutorQueue) ServiceLocator4.get(this.userSession, 65574);
        // timeoutMs and threadKey are passed to the task unchanged.
        FetchTask2 task = new FetchTask2(4, timeoutMs, this, future, threadKey);
        executorQueue.enqueue(task);
        return future;
    }
}

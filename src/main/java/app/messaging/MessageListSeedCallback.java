/*
 * Observer for one thread's MDCore message list results. Loaded messages mark the list as seeded,
 * stop any pending seed task and go to the delegate. An empty result, while nothing is seeded and
 * the repository's empty-seed flag is set, reports an empty result to the callback inside a
 * tracing span, then launches a background task whose future is kept in the shared
 * SubscriptionHolder3. Errors also dispose the holder: a NoMessagesException becomes onNoMessages
 * on the delegate, and anything else is logged and passed to the callback.
 */
package app.messaging;

import com.facebook.msys.mca.MailboxFutureImpl;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.CoroutineScope;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.messaging.modularsync.repository.messagelist.impl.AppMessageListRepositoryImpl;
import com.facebook.xapp.messaging.modularsync.logging.ttrc.surface.messagelist.events.MDCoreSeedEmptyResultSpan;
import com.facebook.xapp.messaging.pre.tracer.PRETracerKt;

import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

public final class MessageListSeedCallback implements MessageListObserver {
    public final MessageListListener delegate;
    public final AppMessageListRepositoryImpl repository;
    public final ThreadKey threadKey;
    public final SubscriptionHolder3 subscriptionHolder;
    public final int traceId;
    public final AtomicBoolean seeded;
    public final MessageListCallback callback;

    public MessageListSeedCallback(ThreadKey threadKey, SubscriptionHolder3 subscriptionHolder, AppMessageListRepositoryImpl repository, MessageListListener delegate, MessageListCallback callback, AtomicBoolean seeded, int traceId) {
        this.seeded = seeded;
        this.subscriptionHolder = subscriptionHolder;
        this.delegate = delegate;
        this.repository = repository;
        this.traceId = traceId;
        this.callback = callback;
        this.threadKey = threadKey;
    }

    @Override
    public void onMessagesLoaded(List items, List extras, boolean hasMoreBefore, boolean hasMoreAfter) {
        Preconditions2.checkParameterNotNull(items);
        Preconditions2.checkNotNull(extras);
        // Set before disposing, so a later onEmptyResult sees the list as seeded and skips the
        // empty seed.
        this.seeded.set(true);
        // Cancels any task launched by onEmptyResult, since real data has arrived.
        this.subscriptionHolder.dispose();
        this.delegate.onMessages(items, extras, hasMoreBefore, hasMoreAfter);
    }

    @Override
    public void onEmptyResult() {
        // Runs only while no real data has arrived and the repository's empty-seed flag is set;
        // otherwise the empty result is ignored.
        if (AtomicFlags.isNotSet(this.seeded) && RuntimeHelpers.isFlagSet(this.repository.emptySeedFlag)) {
            SyncContext repositorySync = AppMessageListRepositoryImpl.getSyncContext(this.repository);
            MessageListCallback repositoryFactory = this.callback;
            int ttrcSpanDesignator = this.traceId;
            // The span opens with FIRST and closes with SECOND under the same trace id; the
            // finally block closes it even if onResult throws.
            PRETracerKt.beginSpan(new MDCoreSeedEmptyResultSpan(LazyMode.FIRST, ttrcSpanDesignator), repositorySync, "AppMessageListRepositoryImpl.seedEmptyResult");
            try {
                repositoryFactory.onResult(AppMessageListRepositoryImpl.emptyResult());
            } finally {
                PRETracerKt.endSpan(new MDCoreSeedEmptyResultSpan(LazyMode.SECOND, ttrcSpanDesignator), repositorySync);
            }
            SubscriptionHolder3 subscriptionHolder = this.subscriptionHolder;
            CoroutineScope scope = this.repository.scope;
            // The task gets the holder, callback and repository and runs on the default dispatcher
            // in the repository scope; its future is stored under the holder's lock, so dispose
            // can cancel it.
            MailboxFutureImpl subscription = CoroutineLauncher2.launchTask(LazyMode.FIRST, Dispatchers.getDefault(), new SuspendTaskLambda(subscriptionHolder, repositoryFactory, this.repository, null, 23), scope);
            synchronized (subscriptionHolder) {
                subscriptionHolder.subscription = subscription;
            }
        }
    }

    @Override
    public void onError(Throwable th) {
        // Stops any pending seed task before reporting.
        this.subscriptionHolder.dispose();
        // A NoMessagesException is not treated as a failure: the delegate is told there are no
        // messages, and callback.onError is skipped.
        if (th instanceof NoMessagesException) {
            this.delegate.onNoMessages();
            return;
        }
        Logger7.instance.e("AppMessageListRepositoryImpl", StringBuilders.concat("Error in MDCore message list subscription for threadKey=", this.threadKey), th);
        this.callback.onError(th);
    }
}

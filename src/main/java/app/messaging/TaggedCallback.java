/*
 * Each instance fixes one kind for its lifetime. onObject casts both the observed value and the
 * target to the types that kind expects, so a value of the wrong type fails with a
 * ClassCastException. Kind 0 feeds a debounced message-list notification, 1 drives a retry job, 2
 * watches an optimistic thread for its server-created counterpart, 3 forwards scroll positions,
 * and any other kind dispatches a thread sync. Kind 0 quietly ignores nulls at every level; the
 * other kinds run a not-null check on the observed value first.
 */
package app.messaging;

import android.os.Handler;
import android.os.SystemClock;

import com.facebook.messaging.model.threadkey.ThreadKey;

import java.util.concurrent.Executor;

// Hands an observed value to one of several targets; kind selects the target and how the value is used.
public final class TaggedCallback implements ObjectListener {
    public final int kind;
    public final Object target;

    public TaggedCallback(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // app.messaging.ObjectListener
    public final void onObject(final Object obj) {
        switch (this.kind) {
            case 0:
                // Every level of the nested value must be present and the query params must hold
                // items; otherwise the update is dropped without touching the source.
                StickerWrapper stickerWrapper = (StickerWrapper) obj;
                if (stickerWrapper == null) {
                    return;
                }
                ThemeState3 themeState3 = (ThemeState3) stickerWrapper.sticker;
                if (themeState3 == null) {
                    return;
                }
                ThemeEntry themeEntry = (ThemeEntry) themeState3.entry;
                if (themeEntry == null) {
                    return;
                }
                QueryParams queryParams = themeEntry.queryParams;
                if (queryParams == null) {
                    return;
                }
                if (queryParams.items == null) {
                    return;
                }
                MessageListCombinedSource messageListCombinedSource = (MessageListCombinedSource) this.target;
                if (!messageListCombinedSource.useLock) {
                    messageListCombinedSource.pendingSticker = stickerWrapper;
                }
                // Debounce: run at once when the deadline has passed, otherwise repost after the delay.
                long j = messageListCombinedSource.delayMs;
                // Cancels any runnable already posted, so at most one delayed dispatch is queued
                // per source; with a delay of zero or less nothing is removed.
                if (j > 0) {
                    Handler handler = (Handler) CoroutineUtils.requireNonNull(((HandlerHolder) ServiceLocator7.get(messageListCombinedSource.handlerKey)).handler);
                    handler.removeCallbacks(messageListCombinedSource.runnable);
                }
                // Example: with delayMs 200 and deadlineMs 1000, an update at 1100 runs the
                // dispatch synchronously on the calling thread, while one at 900 moves the
                // deadline to 1100 and posts the runnable to run 200 ms later.
                if (SystemClock.elapsedRealtime() > messageListCombinedSource.deadlineMs) {
                    messageListCombinedSource.runnable.run();
                    return;
                }
                // The deadline is measured from now. Updates closer together than the delay
                // therefore keep reposting, and the dispatch fires from the handler one delay
                // after the last of them.
                messageListCombinedSource.deadlineMs = SystemClock.elapsedRealtime() + j;
                Handler handler2 = (Handler) CoroutineUtils.requireNonNull(((HandlerHolder) ServiceLocator7.get(messageListCombinedSource.handlerKey)).handler);
                handler2.postDelayed(messageListCombinedSource.runnable, j);
                return;
            case 1:
                StickerWrapper stickerWrapper2 = (StickerWrapper) obj;
                Preconditions2.checkNotNull(stickerWrapper2);
                ThemeEntry themeEntry2 = (ThemeEntry) ((ThemeState3) stickerWrapper2.sticker).entry;
                if (themeEntry2 != null) {
                    ThreadInfo2 threadInfo2 = themeEntry2.threadInfo;
                    // Retries only when the thread info has entries and its type is not supported;
                    // a null info, an empty one or a supported type ends the callback without
                    // action.
                    if (threadInfo2 != null && threadInfo2.getCount() != 0 && !ThreadTypeUtil.isSupportedType(threadInfo2.getThreadType())) {
                        RetryJob retryJob = (RetryJob) this.target;
                        retryJob.retryAction.invoke();
                        RetryJob.retry(retryJob);
                        return;
                    }
                    return;
                }
                return;
            case 2:
                StickerWrapper stickerWrapper3 = (StickerWrapper) obj;
                Preconditions2.checkNotNull(stickerWrapper3);
                ThreadCreationJob threadCreationJob = (ThreadCreationJob) this.target;
                ThreadKey threadKey = threadCreationJob.pendingKey;
                // Without a pending optimistic key there is nothing to match, so the observation
                // is ignored.
                if (threadKey != null) {
                    long j2 = threadKey.optimisticId;
                    Object obj2 = ((ThemeState3) stickerWrapper3.sticker).entry;
                    boolean isPresent = CollectionFactory.isPresent(obj2);
                    ThemeEntry themeEntry3 = (ThemeEntry) obj2;
                    boolean z = themeEntry3 != null && themeEntry3.threadInfo != null;
                    int count = (themeEntry3 == null || themeEntry3.threadInfo == null) ? -1 : themeEntry3.threadInfo.getCount();
                    Logger4.debug("OptimisticSyncMonitor", HashFactory.finishWithInt(StringTable10.getString(135), ProviderFactory.newBuilder("Observer: pendingId=", j2).append(", hasResponse=").append(isPresent).append(", hasThreadModel=").append(z), count));
                    ThreadInfo2 threadInfo3;
                    if (themeEntry3 != null && (threadInfo3 = themeEntry3.threadInfo) != null && threadInfo3.getCount() > 0) {
                        // The server thread id is parsed as a decimal long; a non-numeric id
                        // throws NumberFormatException out of onObject.
                        long parseLong = Long.parseLong(threadInfo3.getThreadId());
                        long j3 = threadKey.optimisticId;
                        boolean z2 = parseLong == j3;
                        Logger4.debug("OptimisticSyncMonitor", HashFactory.finishWithBoolean(", match=", ProviderFactory.newBuilder("resultKey=", parseLong).append(", pendingId=").append(j3), z2));
                        // An equal id means the result still describes the optimistic thread, so
                        // the job is left pending for a later update.
                        if (parseLong != j3) {
                            int threadType = threadInfo3.getThreadType();
                            Logger4.debug("OptimisticSyncMonitor", HashFactory.finishWithInt(", type=", ProviderFactory.newBuilder("Server thread created: ", j3).append(" -> ").append(parseLong), threadType));
                            SyncResponder syncResponder = threadCreationJob.responder;
                            Logger4.debug("OptimisticSyncMonitor", "syncResponder=".concat(syncResponder != null ? StringTable13.getStringByIndex(250) : "NULL"));
                            // The job completes before the type is checked, so even thread types
                            // that get no server key end the pending creation.
                            threadCreationJob.complete();
                            int threadType2 = threadInfo3.getThreadType();
                            // Only these thread types get a server-side key; any other type ends here.
                            if (threadType2 != 2 && threadType2 != 225 && threadType2 != 229 && threadType2 != 205 && threadType2 != 206) {
                                threadInfo3.getThreadType();
                                return;
                            }
                            // Type 2 maps to a group key and 225 to a key built from the pending
                            // key's two user ids rather than the parsed id. Type 229 maps to a
                            // support-assistant key, 205 to a side-chat key and 206 to a
                            // non-canonical key.
                            ThreadKey serverThreadKey = threadType2 != 2 ? threadType2 != 225 ? threadType2 != 229 ? threadType2 != 205 ? ThreadKey.fromMetaAiNonCanonicalId(parseLong) : ThreadKey.fromMetaAiSideChatId(parseLong) : ThreadKey.fromMetaAiSupportAssistantId(parseLong) : ThreadKey.fromGemstoneIds(threadKey.firstUserId, threadKey.secondUserId) : ThreadKey.fromGroupId(parseLong);
                            Executor executor = ServiceLookup.getInstance(16409);
                            // The handoff runs on a separate executor and carries both keys plus
                            // the responder, which can be null, as the preceding log shows.
                            executor.execute(new ThreadCreationRunnable(threadKey, serverThreadKey, syncResponder));
                            return;
                        }
                        return;
                    }
                    // Nothing completes here, so a later observation with a populated thread model
                    // can still resolve the pending key.
                    Logger4.debug("OptimisticSyncMonitor", "threadModel null or count<=0, waiting for next update");
                    return;
                }
                return;
            case 3:
                ScrollSource scrollSource = (ScrollSource) obj;
                Preconditions2.checkNotNull(scrollSource);
                ScrollListener scrollListener = (ScrollListener) this.target;
                // Scroll sources that arrive while the listener is detached are dropped rather
                // than cached.
                if (scrollListener.attached) {
                    scrollListener.scrollSource = scrollSource;
                    scrollListener.onScroll(scrollSource);
                    return;
                }
                return;
            default:
                StickerWrapper stickerWrapper4 = (StickerWrapper) obj;
                Preconditions2.checkNotNull(stickerWrapper4);
                ThreadSyncJob threadSyncJob = (ThreadSyncJob) this.target;
                long lastTime;
                // Only the read of lastTime is guarded; the dispatch below runs outside the lock.
                synchronized (threadSyncJob.lock) {
                    lastTime = threadSyncJob.lastTime;
                }
                ThemeEntry themeEntry4 = (ThemeEntry) ((ThemeState3) stickerWrapper4.sticker).entry;
                if (themeEntry4 != null) {
                    // The thread reference is stored as pendingRef before dispatchSync receives
                    // it; a null entry leaves pendingRef unchanged and dispatches nothing.
                    ThreadSyncJob.dispatchSync(threadSyncJob, threadSyncJob.pendingRef = themeEntry4.threadRef, lastTime);
                }
                return;
        }
    }
}

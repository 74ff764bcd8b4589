/*
 * Carries out the sends the share sheet requests, either to a thread or to a string target, and
 * edits the selection set. A thread send builds one SendCallback that holds the pending future and
 * flow id. It then picks a path by gating, thread type and the kind of user: fetch the user first,
 * send to the user directly, load the group summary first, or call the callback at once. After the
 * send is started, a runnable is always posted to the locator's dispatcher.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.messaging.model.threads.ThreadSummary;
import com.facebook.messaging.sharing.broadcastflow.logging.BroadcastFlowMnetItem;
import com.facebook.user.model.User;
import com.facebook.user.model.UserKey;
import com.google.common.util.concurrent.SettableFuture;

import java.util.Set;
import java.util.concurrent.Executor;

public final class BroadcastSendHandler implements SendActions {
    public ServiceLocator7 locator;
    public PendingFutureProvider pendingFutureProvider;
    public BroadcastFlowHost host;
    public ShareMessageSender sender;
    public Set selections;

    @Override
    public final void removeSelection(Selection selection) {
        // The selection set must only be changed on the UI thread. The assert enforces this before
        // the remove.
        SharingHelpers.assertOnUiThread(this.locator);
        this.selections.remove(selection);
    }

    @Override
    public final void sendToThread(SendSource source, ThreadKey threadKey, ThreadSummary threadSummary, BroadcastFlowMnetItem broadcastFlowMnetItem, User user, String text) {
        ShareMessageSender shareSender = this.sender;
        BroadcastFlowHost flowHost = this.host;
        // The pending future and flow state are read once, at the start, so every branch below
        // hands the same callback to its path.
        SettableFuture pendingFuture = this.pendingFutureProvider.getPendingFuture();
        BroadcastFlowState state = flowHost.getFlowState();
        String flowId = state.flowId;
        ShareHandlerContext handlerContext = state.handlerContext;
        SendCallback callback = new SendCallback(flowHost, source, shareSender, handlerContext, pendingFuture, text, flowId, 0);
        // When gating is on and the key is a user thread, the send goes through the user path. If
        // the caller passed no user, it is fetched asynchronously first.
        if (((ShareGating) ServiceLocator7.get(shareSender.gatingLazy)).isEnabled(shareSender.fbUserSession) && ThreadKey.isUserThread(threadKey)) {
            if (user == null) {
                UserKey userKey = ThreadKey.getUserKey(threadKey);
                if (userKey == null) {
                    // A user thread whose key yields no UserKey cannot be sent, so the call fails
                    // with an exception before anything is posted.
                    throw ObjectHelpers.newException();
                }
                UserFetcher userFetcher = (UserFetcher) ServiceLocator7.get(shareSender.userFetcherLazy);
                FbUserSession session = shareSender.fbUserSession;
                userFetcher.fetchUser(shareSender.context, session, userKey).addCallback(new UserFetchedCallback(threadKey, broadcastFlowMnetItem, shareSender, callback));
            } else {
                ShareMessageSender.sendToUser(broadcastFlowMnetItem, shareSender, user, callback);
            }
        } else if (user == null || !user.isPage && !user.isBot()) {
            if (threadKey.isGroup()) {
                // For group threads the thread summary is loaded first, and the callback runs from
                // the listener on the given executor once the summary future completes.
                ThreadSummaryLoader summaryLoader = (ThreadSummaryLoader) ServiceLocator.get(shareSender.fbUserSession, 115045);
                Executor executor = AndroidHelpers.getExecutor(16446);
                ThreadSummaryFuture summaryFuture = summaryLoader.load(threadSummary);
                summaryFuture.addListener(new ThreadSummaryListener(threadKey, broadcastFlowMnetItem, summaryFuture, callback), executor);
            } else {
                callback.invoke(threadKey, broadcastFlowMnetItem);
            }
        } else {
            ShareMessageSender.sendToUser(broadcastFlowMnetItem, shareSender, user, callback);
        }
        // This post happens on every path right after the send is started. It does not wait for
        // the asynchronous user fetch or summary load to finish.
        ServiceLocator7.getDispatcher(this.locator).post(new ThreadSendRunnable(threadKey, this));
    }

    @Override
    public final void sendToTarget(String target) {
        ShareMessageSender shareSender = this.sender;
        SettableFuture pendingFuture = this.pendingFutureProvider.getPendingFuture();
        String flowId = this.host.getFlowState().flowId;
        // The send itself runs on the sender's executor, while the runnable below is posted to the
        // dispatcher without waiting for that send.
        ServiceLocator7.getExecutor(shareSender.executorLazy).execute(new TargetSendTask(shareSender, pendingFuture, flowId));
        ServiceLocator7.getDispatcher(this.locator).post(new TargetSendRunnable(this, target));
    }
}

/*
 * Routes every share-sheet callback of the broadcast flow to the handler object that owns that
 * concern: selection, sending, searching, text input, enabled state, URL changes, dismissal and
 * logging. The hub keeps no logic of its own: each interface method forwards its arguments to one
 * field, and the flow state is read from and written through the shared stateController. Handlers
 * such as BroadcastSendHandler receive their host and pending-future provider through the
 * interfaces this hub implements, so they see the same state and futures. All handler fields are
 * public and must be assigned before the first callback arrives.
 */
package app.messaging;

import android.content.Context;
import android.view.View;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.messaging.model.threads.ThreadSummary;
import com.facebook.messaging.rtc.meetups.speakeasy.model.SpeakeasyShareSheetModel;
import com.facebook.messaging.sharing.broadcastflow.logging.BroadcastFlowMnetItem;
import com.facebook.messaging.sharing.broadcastflow.model.SendState;
import com.facebook.user.model.User;
import com.google.common.util.concurrent.SettableFuture;

public final class BroadcastShareSheetHub implements BroadcastFlowHost, PendingResultProvider, PendingFutureProvider,
        SendActions, LoadListener, Stoppable, UrlListener, BroadcastFlowListener, ContextProvider,
        BroadcastFlowCallbacks, EnabledStateListener, SearchListener {
    /**
     * None of these fields is checked for null, so a callback whose handler field was never set
     * throws NullPointerException.
     */
    public Context context;
    public FbUserSession fbUserSession;
    public SpeakeasyShareSheetModel shareSheetModel;
    public UrlHandler urlHandler;
    public DismissHandler dismissHandler;
    public PendingResultHolder resultHolder;
    public ContextHolder3 contextHolder;
    public MessageInputHandler inputHandler;
    public PendingFutureHolder futureHolder;
    public FlowStateController stateController;
    public EnabledStateHandler enabledStateHandler;
    public BroadcastSearchHandler searchHandler;
    public BroadcastSendHandler sendHandler;
    public BroadcastCallbackHandler callbackHandler;
    public ShareSheetLogger logger;
    public ShareSheetConfig config;
    public ShareSheetDataLoader dataLoader;
    public ShareSheetViewState viewState;
    public ThreadRowHandler threadRowHandler;

    /**
     * Reads the current state straight from the controller's holder, so getFlowState and any
     * static caller always see the same object that setFlowState last stored.
     */
    public static BroadcastFlowState stateOf(BroadcastShareSheetHub hub) {
        return hub.stateController.stateHolder.state;
    }

    @Override
    public final void onThreadAdded(ThreadKey threadKey) {
        this.threadRowHandler.onThreadAdded(threadKey);
    }

    @Override
    public final void clearInputText() {
        this.inputHandler.clearInputText();
    }

    @Override
    public final void dismiss() {
        this.dismissHandler.dismiss();
    }

    @Override
    public final SettableFuture getPendingResult() {
        // This is the result future held by resultHolder, which is a different future from the one
        // getPendingFuture returns.
        return this.resultHolder.resultFuture;
    }

    @Override
    public final SettableFuture getPendingFuture() {
        // Returns the future of the current pending send, which BroadcastSendHandler fetches
        // through PendingFutureProvider before it starts each send.
        return this.futureHolder.pendingSend.future;
    }

    @Override
    public final BroadcastFlowState getFlowState() {
        return stateOf(this);
    }

    @Override
    public final FlowSnapshot getFlowSnapshot() {
        // Builds the snapshot from the same holder that stateOf reads, so it reflects the state as
        // of this call.
        return this.stateController.stateHolder.toSnapshot();
    }

    @Override
    public final void logMnetItem(FbUserSession fbUserSession, BroadcastFlowMnetItem broadcastFlowMnetItem) {
        this.callbackHandler.logMnetItem(fbUserSession, broadcastFlowMnetItem);
    }

    @Override
    public final void search(SearchRequest request) {
        this.searchHandler.search(request);
    }

    @Override
    public final void onUrlChanged(String url) {
        this.urlHandler.onUrlChanged(url);
    }

    @Override
    public final void onFlowFinished() {
        this.callbackHandler.onFlowFinished();
    }

    @Override
    public final void onEnabledChanged(boolean enabled) {
        this.enabledStateHandler.onEnabledChanged(enabled);
    }

    @Override
    public final void onUserSelected(ThreadKey threadKey, User user) {
        this.threadRowHandler.onUserSelected(threadKey, user);
    }

    @Override
    public final void removeSelection(Selection selection) {
        this.sendHandler.removeSelection(selection);
    }

    @Override
    public final void onRowStateChanged(RowState rowState) {
        this.threadRowHandler.onRowStateChanged(rowState);
    }

    // The last flag is always passed on as true.
    @Override
    public final void onSendClicked(View view, SendSource source, ThreadKey threadKey, ThreadSummary threadSummary, BroadcastFlowMnetItem broadcastFlowMnetItem, SendState sendState, User user, String text, boolean selected, boolean animate) {
        this.threadRowHandler.onSendClicked(view, source, threadKey, threadSummary, broadcastFlowMnetItem, sendState, user, text, selected, true);
    }

    @Override
    public final void sendToThread(SendSource source, ThreadKey threadKey, ThreadSummary threadSummary, BroadcastFlowMnetItem broadcastFlowMnetItem, User user, String text) {
        this.sendHandler.sendToThread(source, threadKey, threadSummary, broadcastFlowMnetItem, user, text);
    }

    @Override
    public final void sendToTarget(String target) {
        this.sendHandler.sendToTarget(target);
    }

    @Override
    public final void setInputText(String text) {
        this.inputHandler.setInputText(text);
    }

    @Override
    public final void onThreadRemoved(ThreadKey threadKey) {
        this.threadRowHandler.onThreadRemoved(threadKey);
    }

    @Override
    public final void setFlowState(BroadcastFlowState state) {
        // Writes go through the controller rather than the holder directly, leaving any extra
        // handling on a state change to the controller.
        this.stateController.setFlowState(state);
    }

    // The flag is always passed on as true.
    @Override
    public final void onFlowCompleted(boolean completed) {
        this.callbackHandler.onFlowCompleted(true);
    }

    @Override
    public final Context getContext() {
        return this.contextHolder.context;
    }
}

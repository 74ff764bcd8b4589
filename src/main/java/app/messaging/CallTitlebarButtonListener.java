/*
 * Handles the title bar audio call button for a thread. A click resolves loggers and a label
 * formatter, records the thread action and call analytics under a fresh request id, then starts
 * the call either through the marketplace launcher or through CallHandler.startCall. The
 * marketplace route is taken only for marketplace threads with a mobile config flag on, and gives
 * the launcher a callback and a fallback carrying the same session, thread, handler and action
 * types. Labeled clicks delegate to the plain click, and touch down is only logged.
 */
package app.messaging;

import android.content.Context;
import android.view.View;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.xapp.messaging.map.HeterogeneousMap;
import com.google.common.collect.ImmutableList;

public final class CallTitlebarButtonListener implements ActionBarClickListener {

    public final CallHandler callHandler;

    public final NavigationHost navigationHost;

    public final ThreadKey threadKey;

    /**
     * Passed to the thread action and to the marketplace fallback.
     */
    public final ImmutableList actionTypes;

    public final HeterogeneousMap map;

    public final FbUserSession userSession;

    /**
     * Copied once in the constructor and passed to CallHandler.startCall on the direct route.
     */
    public final ImmutableList actionTypesCopy;

    @Override
    public final void onButtonTouch(View view, int i) {
    }

    @Override
    public final void onTouchDown() {
        CallTouchLogger.log(this.userSession, "touch_down");
    }

    public CallTitlebarButtonListener(NavigationHost navigationHost, FbUserSession fbUserSession, ThreadKey threadKey, CallHandler callHandler, HeterogeneousMap heterogeneousMap, ImmutableList immutableList) {
        this.actionTypes = immutableList;
        this.userSession = fbUserSession;
        this.threadKey = threadKey;
        this.callHandler = callHandler;
        this.map = heterogeneousMap;
        this.navigationHost = navigationHost;
        this.actionTypesCopy = ListCopier.copyOf(immutableList);
    }

    @Override
    public final void onButtonClickWithLabel(View view, String str, String label, int i) {
        // The label argument is dropped; only view, str and the action code reach onButtonClick.
        Preconditions2.checkNotNullExpression(view);
        onButtonClick(view, str, i);
    }

    @Override
    public final void onButtonClick(View view, String str, int i) {
        Preconditions2.checkNotNull(view);
        CallButtonLogger callButtonLogger = (CallButtonLogger) ServiceLocator5.getInstance(82081);
        CallLabelFormatter callLabelFormatter = (CallLabelFormatter) ServiceLocator5.getInstance(115978);
        ServiceLocator5.getInstance(83491);
        Context context = view.getContext();
        // z ends up true when the device has a notch or, failing that, when a bubble launch is
        // detected, and false only when both checks fail; it feeds the label formatter.
        boolean z = true;
        if (!NotchDetector.hasNotch(context)) {
            z = false;
            if (BubbleLaunchDetector.detect(context)) {
                z = true;
            }
        }
        ThreadKey key = this.threadKey;
        FbUserSession session = this.userSession;
        String label = callLabelFormatter.format(session, key, z, false);
        // One request id per click is shared by the thread action, the marketplace callback and
        // startCall.
        String newRequestId = ProviderFactory.newRequestId();
        CallHandler handler = this.callHandler;
        ImmutableList immutableList = this.actionTypes;
        ((ThreadActionHelper) ServiceLocator4.getInstance(session, 82939)).onThreadAction(key, null, null, immutableList, newRequestId, i);
        CallAnalytics.log(session, LazyMode.CALL_TYPE_VOIP, "Thread", label);
        // Only action code 5 is handled; any other code throws, but only after the thread action
        // and the analytics have been logged.
        if (i != 5) {
            throw CoroutineUtils.newException("VoipCallTitlebarButtonListener can only handle voip (audio) call actions");
        }
        // Marketplace threads start the call through the marketplace launcher.
        if (key.isMarketplace() && CoroutineUtils.isEnabled(ProviderFactory.getMobileConfig(session), 72341856448423261L)) {
            HeterogeneousMap heterogeneousMap = this.map;
            MapKey mapKey = MarketplaceCallContext.KEY;
            MarketplaceCallContext callContext = (MarketplaceCallContext) heterogeneousMap.get(mapKey);
            MarketplaceItem item;
            String id;
            // id stays null when the map has no marketplace context or the context has no item,
            // and launcher.start receives it as is.
            if (callContext != null && (item = callContext.item) != null) {
                id = item.getId();
            } else {
                id = null;
            }
            MarketplaceCallContext callContext2 = (MarketplaceCallContext) heterogeneousMap.get(mapKey);
            // The context is read from the map again; a missing context passes a null participant
            // to the seller check.
            boolean isSeller = SellerChecker.isSeller(session, callContext2 != null ? callContext2.participant : null);
            MarketplaceLogger.log(MarketplaceEvent.MARKETPLACE_CALL_BUTTON_CLICK, session, null,
                    MapFactory.of("marketplace_role", isSeller ? "seller" : "buyer"));
            MarketplaceCallLauncher launcher = (MarketplaceCallLauncher) ServiceLocator5.getInstance(115920);
            MarketplaceCallCallback callback = new MarketplaceCallCallback(view, session, key, this, handler, launcher, callButtonLogger, label, newRequestId, id, isSeller);
            NavigationHost host = this.navigationHost;
            launcher.start(session, id, callback, new MarketplaceCallFallback(host, session, key, handler, launcher, immutableList, id, isSeller), isSeller);
            return;
        }
        // Non-marketplace threads, and marketplace threads with the flag off, start the call
        // directly with the copied action types.
        CallHandler.startCall(view, session, key, callButtonLogger, this.actionTypesCopy, label, newRequestId);
    }
}

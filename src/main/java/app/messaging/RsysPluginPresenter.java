/*
 * Adapts five call-state consumers to one ModelListener, with the type fixed at construction
 * choosing both the name and the reaction to each state change. Most branches pass the resolver
 * straight to their target. The EmojiReactionsGating branch updates visibility state and asks its
 * owner to refresh, and the CallStateTracker branch clears pending maps when the call state moves
 * to zero.
 */
package app.messaging;

import com.facebook.messaging.rtc.incall.plugins.notification.feature.lowbatterynotification.LowBatteryNotificationImplementation;
import com.facebook.rsys.state.gen.State;

import dalvik.annotation.optimization.NeverInline;

import java.util.Map;

public final class RsysPluginPresenter implements ModelListener {
    public final int type;
    public final Object target;

    @NeverInline
    public RsysPluginPresenter(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public String getName() {
        // Types 0 to 3 have their own names; every other value gets the name of the default
        // branch, which matches the default branch of onStateChanged.
        switch (this.type) {
            case 0:
                return "ScreenSharingDrawerPluginRsysPresenter";
            case 1:
                return "EmojiReactionsGating";
            case 2:
                return "RaisedHandsQueueStateImpl";
            case 3:
                return "ScrimContactsPickerSharedStateImpl";
            default:
                return "LowBatteryNotificationImplementation";
        }
    }

    @Override
    public void onStateChanged(CallModelResolver callModelResolver) {
        switch (this.type) {
            case 0:
                CallViewModel.refresh((CallViewModel) this.target);
                return;
            case 1:
                Preconditions2.checkNotNull(callModelResolver);
                EmojiReactionsGating gating = (EmojiReactionsGating) this.target;
                // The target proceeds only when computeActive returns something other than the
                // stored isActive flag.
                if (gating.isActive != gating.computeActive(callModelResolver)) {
                    VisibilityStateHolder visibilityHolder = gating.visibilityHolder;
                    if (visibilityHolder != null) {
                        boolean z = gating.isActive;
                        VisibilityState visibilityState = visibilityHolder.visibilityState;
                        visibilityState.visible = z;
                        boolean shouldShow = visibilityState.shouldShow();
                        // The sink is refreshed only when shouldShow changes, so an unchanged
                        // visibility causes no refresh.
                        if (visibilityState.currentState != shouldShow) {
                            visibilityState.currentState = shouldShow;
                            VisibilityStateSink sink = visibilityState.sink;
                            if (sink != null) {
                                sink.owner.refresh(null, null);
                                return;
                            }
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
            case 2:
                Preconditions2.checkParam(callModelResolver, 0);
                ThreadListState2.onStateChanged((ThreadListState2) this.target, callModelResolver);
                return;
            case 3:
                Preconditions2.checkNotNull(callModelResolver);
                State state = (State) callModelResolver.getModel(State.CONVERTER);
                int i = state.callState;
                CallStateTracker callStateTracker = (CallStateTracker) this.target;
                // Only a move into call state 0 from a different state clears both maps. Each map
                // that held entries triggers its own flush: for example, going from 2 to 0 with
                // one entry in pendingFirst and none in pendingSecond flushes once.
                if (i != callStateTracker.lastCallState && i == 0) {
                    Map map = callStateTracker.pendingFirst;
                    boolean z2 = !map.isEmpty();
                    map.clear();
                    if (z2) {
                        CallStateTracker.flush(callStateTracker);
                    }
                    Map map2 = callStateTracker.pendingSecond;
                    boolean z3 = !map2.isEmpty();
                    map2.clear();
                    if (z3) {
                        CallStateTracker.flush(callStateTracker);
                    }
                }
                // lastCallState is updated on every call, so later reports of state 0 do not clear
                // the maps again.
                callStateTracker.lastCallState = state.callState;
                return;
            default:
                Preconditions2.checkParam(callModelResolver, 0);
                LowBatteryNotificationImplementation.handleState((LowBatteryNotificationImplementation) this.target, callModelResolver);
                return;
        }
    }
}

/*
 * Runnable counterpart of DispatchCallback: caseIndex 0 republishes a friend requests section's
 * state from its current items, 1 refreshes a loader, and any other value re-reduces a mid card's
 * current state. target is cast to the type its index expects only when run is called.
 */
package app.messaging;

import kotlinx.collections.immutable.ExtensionsKt;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class DispatchRunnable implements RunnableTask {

    public final int caseIndex;

    // The target's type depends on caseIndex.
    public final Object target;

    public DispatchRunnable(
            Object obj,
            int i) {
        this.caseIndex = i;
        this.target = obj;
    }

    @Override
    public final void run() {
        switch (caseIndex) {
            case 0:
                {
                    FriendRequestsSection friendRequestsSection = (FriendRequestsSection) this.target;
                    ImmutableItemList copyOf = ExtensionsKt.toImmutableList(FriendRequestsSection.getItems(friendRequestsSection));
                    MutableStateFlow stateFlowHolder = friendRequestsSection.stateFlow;
                    FriendsSectionState friendsSectionState = (FriendsSectionState) stateFlowHolder.getValue();
                    // Unlike the success callback, this keeps the loadingMore value of the state
                    // now in the flow, so a load in progress stays marked. The reminder is still
                    // built only for a non-empty item list.
                    UiFactory.invokeBinder(stateFlowHolder, new FriendsSectionState((copyOf.isEmpty() ? null : ReminderTextFactory.createReminder(friendRequestsSection.context, friendRequestsSection.session)), FriendRequestsSection.getCount(friendRequestsSection), copyOf, friendsSectionState.loadingMore));
                    return;
                }
            case 1:
                FriendRequestsLoader.refresh((FriendRequestsLoader) this.target);
                return;
            default:
                {
                    FriendRequestsMidCard friendRequestsMidCard = (FriendRequestsMidCard) this.target;
                    MutableStateFlow stateFlowHolder2 = friendRequestsMidCard.stateFlow;
                    // Feeds the mid card's current state back through reduce without building a
                    // new base state.
                    stateFlowHolder2.setValue(FriendRequestsMidCard.reduce((MidCardState) stateFlowHolder2.getValue(), friendRequestsMidCard));
                    return;
                }
        }
    }

}

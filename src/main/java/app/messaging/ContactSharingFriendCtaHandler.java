/*
 * Handles the add, cancel and confirm friend-request CTAs by applying an optimistic friendship
 * status change through the session's FriendshipStatusUpdater. The updater's status map and
 * in-flight set are read and changed while holding the updater's lock. Listeners are notified and
 * the friending mutation is sent after the lock is released, and the success and failure callbacks
 * are given the previous and new status.
 */
package app.messaging;

import android.view.View;

import com.facebook.auth.usersession.FbUserSession;

import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicReference;

public final class ContactSharingFriendCtaHandler implements XmaCtaHandler {
    public static final java.util.Set CTA_ACTIONS = SetFactories.setOf(new String[]{"contact_sharing_add_friend",
            "contact_sharing_confirm_friend_request", "contact_sharing_cancel_friend_request"});
    /**
     * Must be set before a click, since it selects the FriendshipStatusUpdater.
     */
    public FbUserSession session;

    @Override
    public boolean onBindingClick(View view, Binding binding, ContentSubtype contentSubtype) {
        return XmaClickDispatcher.dispatch(view, binding, contentSubtype, this);
    }

    @Override
    public boolean onCtaClick(View view, TemplateBinding cta, ContentSubtype contentSubtype) {
        String action = cta.actionType;
        // The action's hash picks a candidate and equals confirms it. add_friend maps to type 0,
        // cancel_friend_request to 1 and confirm_friend_request to 2; any other action returns
        // false.
        int hashCode = action.hashCode();
        Integer requestType;
        if (hashCode != 142521359) {
            if (hashCode != 1395991377) {
                if (hashCode != 2065676734 || !action.equals("contact_sharing_add_friend")) {
                    return false;
                }
                requestType = LazyMode.ZERO;
            } else {
                if (!action.equals("contact_sharing_cancel_friend_request")) {
                    return false;
                }
                requestType = LazyMode.ONE;
            }
        } else {
            if (!action.equals("contact_sharing_confirm_friend_request")) {
                return false;
            }
            requestType = LazyMode.TWO;
        }
        // A missing or non-positive user id returns false. Any positive id returns true, whether
        // or not a status change was made.
        Number userId = cta.id;
        if (userId != null) {
            long userIdValue = userId.longValue();
            if (userIdValue > 0L) {
                FriendshipStatusUpdater updater = (FriendshipStatusUpdater) SessionScope.get(session, 65593);
                FriendingSource source = FriendingSource.of(36);
                FriendshipStatus previousStatus = null;
                FriendshipStatus newStatus = null;
                boolean changed;
                synchronized (updater) {
                    Map statuses = updater.statusByUserId;
                    FriendshipStatus currentStatus = (FriendshipStatus) statuses.get(userId);
                    changed = false;
                    // Each type applies from one status only: 0 moves CAN_REQUEST to
                    // OUTGOING_REQUEST, 1 moves OUTGOING_REQUEST to CAN_REQUEST, and 2 moves
                    // INCOMING_REQUEST to ARE_FRIENDS. A user missing from the map or a different
                    // current status leaves everything unchanged.
                    if (currentStatus != null) {
                        int typeValue = requestType.intValue();
                        FriendshipStatus targetStatus;
                        FriendshipStatus expectedStatus;
                        if (typeValue != 0) {
                            if (typeValue != 1) {
                                targetStatus = FriendshipStatus.ARE_FRIENDS;
                                expectedStatus = FriendshipStatus.INCOMING_REQUEST;
                            } else {
                                targetStatus = FriendshipStatus.CAN_REQUEST;
                                expectedStatus = FriendshipStatus.OUTGOING_REQUEST;
                            }
                        } else {
                            targetStatus = FriendshipStatus.OUTGOING_REQUEST;
                            expectedStatus = FriendshipStatus.CAN_REQUEST;
                        }
                        // optimistic update, only when no other change for this user is in flight
                        if (currentStatus == expectedStatus && updater.inFlightUserIds.add(userId)) {
                            statuses.put(userId, targetStatus);
                            previousStatus = currentStatus;
                            newStatus = targetStatus;
                            changed = true;
                        }
                    }
                }
                // stateRef starts as PERSISTING and is shared by both callbacks. If getting the
                // mutator, sending the mutation or attaching the callbacks throws, onPersistFailed
                // receives the same values instead.
                if (changed) {
                    FriendshipStatusUpdater.notifyListeners(updater);
                    PersistState state = PersistState.PERSISTING;
                    AtomicReference stateRef = InjectionUtils.newAtomicReference(state);
                    try {
                        ListenableTask task = ((FriendingMutator) ServiceLocator7.getFrom(updater.friendingService))
                                .mutate(FriendingActions.forStatus(newStatus), userIdValue);
                        ValueProvider executorProvider = updater.executors.callbackExecutor;
                        Executor successExecutor = (Executor) executorProvider.get();
                        task.addSuccessCallback(new FriendingPersistSuccessCallback(updater, previousStatus, newStatus,
                                requestType, stateRef, source, userIdValue), successExecutor);
                        Executor failureExecutor = (Executor) executorProvider.get();
                        task.addFailureCallback(new FriendingPersistFailureCallback(updater, previousStatus, newStatus,
                                stateRef, source, userIdValue), failureExecutor);
                    } catch (Exception e) {
                        FriendshipStatusUpdater.onPersistFailed(state, updater, previousStatus, newStatus, stateRef,
                                source, userIdValue);
                    }
                }
                return true;
            }
        }
        return false;
    }
}

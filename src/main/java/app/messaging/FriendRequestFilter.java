/*
 * Classifies friend request items, which arrive as TimedState and are cast to FriendRequestItem,
 * into pending ones and actionable ones.
 */
package app.messaging;

public abstract class FriendRequestFilter {
    public static final boolean isPendingState(TimedState timedState) {
        Preconditions2.checkNotNullAt(timedState, 0);
        // The cast throws ClassCastException for any other TimedState.
        ItemStatus status = ((FriendRequestItem) timedState).status;
        // Incoming, error and accepted requests all count as pending.
        return status == ItemStatus.INCOMING_REQUEST || status == ItemStatus.ERROR || status == ItemStatus.ACCEPTED;
    }

    public static final boolean isActionable(TimedState timedState) {
        boolean z;
        Preconditions2.checkNotNullAt(timedState, 0);
        FriendRequestItem friendRequestItem = (FriendRequestItem) timedState;
        // A disabled item is never actionable; an enabled one is actionable unless it is deleted
        // or dismissed.
        if (!friendRequestItem.enabled) {
            return false;
        }
        ItemStatus itemStatus = friendRequestItem.status;
        if (itemStatus == ItemStatus.DELETED || itemStatus == ItemStatus.DISMISSED) {
            z = false;
        } else {
            z = true;
        }
        if (z) {
            return true;
        }
        return false;
    }
}

/*
 * Holds a final reference to one RemoveMemberOptionsBottomSheetFragment so other objects can reach
 * that fragment through this wrapper. No null check is made.
 */
package app.messaging;

import com.facebook.messaging.communitymessaging.adminactions.removememberoptions.RemoveMemberOptionsBottomSheetFragment;

public final class RemoveMemberOptionsFragmentHolder {
    public final RemoveMemberOptionsBottomSheetFragment fragment;

    public RemoveMemberOptionsFragmentHolder(RemoveMemberOptionsBottomSheetFragment removeMemberOptionsBottomSheetFragment) {
        this.fragment = removeMemberOptionsBottomSheetFragment;
    }
}

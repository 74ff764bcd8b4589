/*
 * Holds a final reference to one BlockMemberOptionsBottomSheetFragment, so other objects can reach
 * that fragment through this wrapper. No null check is made.
 */
package app.messaging;

import com.facebook.messaging.communitymessaging.adminactions.blockmemberoptions.BlockMemberOptionsBottomSheetFragment;

public final class BlockMemberOptionsFragmentHolder {
    public final BlockMemberOptionsBottomSheetFragment fragment;

    public BlockMemberOptionsFragmentHolder(BlockMemberOptionsBottomSheetFragment blockMemberOptionsBottomSheetFragment) {
        this.fragment = blockMemberOptionsBottomSheetFragment;
    }
}

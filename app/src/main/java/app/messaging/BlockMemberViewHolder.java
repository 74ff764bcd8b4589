/*
 * Immutable pair of a view and a block-member fragment, both set once in the constructor with no
 * null checks.
 */
package app.messaging;

import android.view.View;

import com.facebook.messaging.wellbeing.selfremediation.block.group.blockmember.BlockMemberFragment;

public final class BlockMemberViewHolder {
    public final BlockMemberFragment fragment;
    public final View view;

    public BlockMemberViewHolder(View view, BlockMemberFragment fragment) {
        this.fragment = fragment;
        this.view = view;
    }
}

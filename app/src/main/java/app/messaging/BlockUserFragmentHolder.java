/*
 * Holds one BlockUserFragment, set once at construction in a final public field, so it cannot be
 * swapped.
 */
package app.messaging;

import com.facebook.messaging.wellbeing.selfremediation.block.user.BlockUserFragment;

public final class BlockUserFragmentHolder {
    public final BlockUserFragment fragment;

    public BlockUserFragmentHolder(final BlockUserFragment fragment) {
        this.fragment = fragment;
    }
}

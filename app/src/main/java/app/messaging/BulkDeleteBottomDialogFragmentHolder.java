/*
 * Holds one BulkDeleteBottomDialogFragment, set once at construction in a final public field, so
 * it cannot be swapped.
 */
package app.messaging;

import com.facebook.xapp.messaging.message.multiselect.bottomsheet.BulkDeleteBottomDialogFragment;

public final class BulkDeleteBottomDialogFragmentHolder {
    public final BulkDeleteBottomDialogFragment fragment;

    public BulkDeleteBottomDialogFragmentHolder(final BulkDeleteBottomDialogFragment fragment) {
        this.fragment = fragment;
    }
}

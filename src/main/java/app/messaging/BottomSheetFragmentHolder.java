/*
 * Immutable holder for one MsgCdsBottomSheetFragment, passed in at construction and never
 * replaced.
 */
package app.messaging;

import com.meta.foa.cds.bottomsheet.MsgCdsBottomSheetFragment;

public final class BottomSheetFragmentHolder {
    public final MsgCdsBottomSheetFragment fragment;

    public BottomSheetFragmentHolder(MsgCdsBottomSheetFragment fragment) {
        this.fragment = fragment;
    }
}

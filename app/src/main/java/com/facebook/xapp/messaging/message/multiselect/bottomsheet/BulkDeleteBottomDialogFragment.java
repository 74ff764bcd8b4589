/*
 * The bottom sheet that asks how the selected messages are deleted: for everyone or for the user
 * alone. Its arguments give the title, the two labels and which options show.
 */
package com.facebook.xapp.messaging.message.multiselect.bottomsheet;

import com.facebook.mig.bottomsheet.MigBottomSheetDialogFragment;

public class BulkDeleteBottomDialogFragment extends MigBottomSheetDialogFragment {
    public BulkDeleteBottomDialogFragment() {
    }

    /** The int is the generated constructor's marker and is not used. */
    public BulkDeleteBottomDialogFragment(int unused) {
        super(unused);
    }
}

/*
 * One dialog class serves two fragment types, and variant, fixed by the constructor used, picks
 * the back-press handling. For a full-screen fragment (variant 1) the back key behaves as usual.
 * For an expandable sheet (variant 0) it does nothing while the header is visible, and collapses a
 * fully expanded container instead of closing.
 */
package app.messaging;

import android.content.Context;

import com.facebook.messaging.expandablecomponent.dialogfragment.ExpandableBottomSheetDialogFragment;
import com.facebook.messaging.expandablecomponent.dialogfragment.ExpandableBottomSheetDialogFragmentContainer;
import com.facebook.messaging.fullscreendialog.FullScreenDialogFragment;

public final class FragmentBackDialog extends FragmentDialog {
    public final Object fragment;
    public final int variant;

    public FragmentBackDialog(Context context, FullScreenDialogFragment fullScreenDialogFragment, int i) {
        super(context, fullScreenDialogFragment, i);
        this.variant = 1;
        this.fragment = fullScreenDialogFragment;
    }

    public FragmentBackDialog(Context context, ExpandableBottomSheetDialogFragment expandableBottomSheetDialogFragment, int i) {
        super(context, expandableBottomSheetDialogFragment, i);
        this.variant = 0;
        this.fragment = expandableBottomSheetDialogFragment;
    }

    @Override // android.app.Dialog
    public void onBackPressed() {
        switch (this.variant) {
            case 0:
                ExpandableBottomSheetDialogFragment expandableBottomSheetDialogFragment = (ExpandableBottomSheetDialogFragment) this.fragment;
                if (!expandableBottomSheetDialogFragment.isHeaderVisible()) {
                    if (expandableBottomSheetDialogFragment.isFullHeight()) {
                        ExpandableBottomSheetDialogFragmentContainer container = expandableBottomSheetDialogFragment.container;
                        if (container == null) {
                            Preconditions2.uninitializedProperty("container");
                            throw ExceptionFactory.createAndThrow();
                        }
                        // The container counts as fully expanded when its height equals
                        // expandedHeight minus topMargin; for example 1000 - 100 = 900. It is then
                        // animated down to collapsedHeight, and collapsing marks the change as
                        // under way.
                        if (container.getLayoutParams().height == container.expandedHeight - container.topMargin) {
                            container.collapsing = true;
                            ExpandableBottomSheetDialogFragmentContainer.animateHeight(container, container.collapsedHeight);
                            return;
                        }
                    }
                    super.onBackPressed();
                }
                return;
            default:
                super.onBackPressed();
                return;
        }
    }
}

/*
 * Applies DialogFragment styles to CompatDialog instances through their delegate instead of the
 * base handling. Other dialog types go to the superclass. Style 3 also makes the window
 * non-focusable and non-touchable. Styles 1, 2 and 3 all turn off the action bar and turn on
 * no-title mode, and any other style returns with no change.
 */
package app.messaging;

import androidx.fragment.app.DialogFragment;
import android.app.Dialog;

public abstract class CompatDialogFragment extends DialogFragment {
    @Override
    public void setupDialog(Dialog dialog, int i) {
        boolean z = dialog instanceof CompatDialog;
        if (!z) {
            super.setupDialog(dialog, i);
            return;
        }
        CompatDialog compatDialog = (CompatDialog) dialog;
        // Style 3 adds flags 24 (FLAG_NOT_FOCUSABLE 8 plus FLAG_NOT_TOUCHABLE 16) and then falls
        // through to the no-title steps shared with styles 1 and 2.
        if (i != 1 && i != 2) {
            if (i != 3) {
                return;
            }
            dialog.getWindow().addFlags(24);
        }
        CompatDelegateImpl delegate = (CompatDelegateImpl) CompatDialog.getDelegate(compatDialog);
        if (delegate.hasActionBar) {
            delegate.hasActionBar = false;
        }
        // Window features cannot change after the sub-decor is installed, so that case is handed
        // to throwIfSubDecorInstalled before windowNoTitle is set.
        if (delegate.subDecorInstalled) {
            CompatDelegateImpl.throwIfSubDecorInstalled(delegate);
        }
        delegate.windowNoTitle = true;
    }
}

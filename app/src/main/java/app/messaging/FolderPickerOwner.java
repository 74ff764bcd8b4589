package app.messaging;

import android.app.Dialog;

/**
 * What a folder picker reports to: the share dialog listener (may be null) and the dialog that
 * shows the picker, closed after each picker event.
 */
public final class FolderPickerOwner {
    public ShareDialogListener listener;
    public Dialog dialog;

    /** Closes the owner's dialog when there is one and it is showing. */
    public static void dismissDialog(FolderPickerOwner owner) {
        Dialog dialog = owner.dialog;
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}

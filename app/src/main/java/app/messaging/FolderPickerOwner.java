package app.messaging;

import android.app.Dialog;

/**
 * What a folder picker reports to: the share dialog listener (may be null) and the dialog that
 * shows the picker, closed after each picker event.
 */
public final class FolderPickerOwner {
    public ShareDialogListener listener;
    public Dialog dialog;
}

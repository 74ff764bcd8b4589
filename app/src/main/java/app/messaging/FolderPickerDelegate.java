/*
 * Connects a folder picker to the owner's share dialog listener. Each event forwards to the
 * listener if one is set and then closes the owner's dialog if it is showing, so the picker always
 * goes away after any of the three events.
 */
package app.messaging;

import android.app.Dialog;
import android.content.Intent;

import com.facebook.messaging.media.folder.Folder;

public final class FolderPickerDelegate implements FolderPickerListener {
    public final FolderPickerOwner owner;

    public FolderPickerDelegate(FolderPickerOwner owner) {
        this.owner = owner;
    }

    @Override // app.messaging.FolderPickerListener
    public void onFolderSelected(Folder folder) {
        FolderPickerOwner owner = this.owner;
        ShareDialogListener shareDialogListener = owner.listener;
        if (shareDialogListener != null) {
            // A missing listener skips the notification, but the dialog is still dismissed.
            shareDialogListener.onFolderChosen(folder);
        }
        Dialog dialog = owner.dialog;
        // The check for isShowing keeps dismiss from being called on a dialog that is null or
        // already closed.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    @Override // app.messaging.FolderPickerListener
    public void onIntentResult(Intent intent) {
        FolderPickerOwner owner = this.owner;
        ShareDialogListener shareDialogListener = owner.listener;
        if (shareDialogListener != null) {
            shareDialogListener.onShareIntent(intent);
        }
        Dialog dialog = owner.dialog;
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    @Override // app.messaging.FolderPickerListener
    public void onOpen() {
        FolderPickerOwner owner = this.owner;
        ShareDialogListener shareDialogListener = owner.listener;
        if (shareDialogListener != null) {
            // Opening reports a null folder through the same callback used for a real folder, so
            // listeners must accept null.
            shareDialogListener.onFolderChosen(null);
        }
        Dialog dialog = owner.dialog;
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}

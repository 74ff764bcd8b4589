/*
 * Forwards folder picker events to the owner's share dialog listener and then asks
 * FolderPickerOwner.dismissDialog to close the dialog. Unlike the per-call showing checks
 * used elsewhere, the dismissal rules live in that helper.
 */
package app.messaging;

import android.content.Intent;

import com.facebook.messaging.media.folder.Folder;

public final class FolderPickerRouter implements FolderPickerListener {
    public final FolderPickerOwner owner;

    public FolderPickerRouter(FolderPickerOwner owner) {
        this.owner = owner;
    }

    @Override // app.messaging.FolderPickerListener
    public void onFolderSelected(Folder folder) {
        FolderPickerOwner owner = this.owner;
        ShareDialogListener shareDialogListener = owner.listener;
        if (shareDialogListener != null) {
            shareDialogListener.onFolderChosen(folder);
        }
        // Dismissal runs even when no listener is set.
        FolderPickerOwner.dismissDialog(owner);
    }

    @Override // app.messaging.FolderPickerListener
    public void onIntentResult(Intent intent) {
        FolderPickerOwner owner = this.owner;
        ShareDialogListener shareDialogListener = owner.listener;
        if (shareDialogListener != null) {
            shareDialogListener.onShareIntent(intent);
        }
        FolderPickerOwner.dismissDialog(owner);
    }

    @Override // app.messaging.FolderPickerListener
    public void onOpen() {
        FolderPickerOwner owner = this.owner;
        ShareDialogListener shareDialogListener = owner.listener;
        if (shareDialogListener != null) {
            // Open is reported as a null folder choice, so listeners must handle null.
            shareDialogListener.onFolderChosen(null);
        }
        FolderPickerOwner.dismissDialog(owner);
    }
}

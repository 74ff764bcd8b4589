package app.messaging;

import android.content.Intent;

import com.facebook.messaging.media.folder.Folder;

/**
 * Declares share dialog callbacks for an Intent, a chosen Folder, shown, cancel and dismiss;
 * FolderPickerListener carries the same Intent and Folder pair.
 */
public interface ShareDialogListener {
    void onShareIntent(Intent intent);

    void onFolderChosen(Folder folder);

    void onShareShown();

    void onCancel();

    void onDismiss();
}

/*
 * Declares three callbacks: one with no arguments, one taking an Intent and one taking a Folder.
 */
package app.messaging;

import android.content.Intent;

import com.facebook.messaging.media.folder.Folder;

public interface FolderPickerListener {
    void onOpen();

    void onIntentResult(Intent intent);

    void onFolderSelected(Folder folder);
}

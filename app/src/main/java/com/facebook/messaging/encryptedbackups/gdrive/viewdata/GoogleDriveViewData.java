/*
 * The data behind the Google Drive screens of encrypted backups, as its holders keep it.
 */
package com.facebook.messaging.encryptedbackups.gdrive.viewdata;

public class GoogleDriveViewData {
}

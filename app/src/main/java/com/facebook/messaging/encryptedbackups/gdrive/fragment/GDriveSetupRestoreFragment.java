/*
 * The screen of the encrypted backups flow that sets up a backup on Google Drive or restores one
 * from it; EncryptedBackupsGDriveActivity hosts it with its extras as arguments.
 */
package com.facebook.messaging.encryptedbackups.gdrive.fragment;

import androidx.fragment.app.Fragment;

public class GDriveSetupRestoreFragment extends Fragment {
}

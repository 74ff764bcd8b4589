/*
 * The screen of the encrypted-backup restore flow that tells the user a restore from Google Drive
 * failed, as RestoreFailureFragmentHolder keeps it.
 */
package com.facebook.messaging.encryptedbackups.restoreflow.fragment;

import androidx.fragment.app.Fragment;

public class EncryptedBackupsGdriveRestoreFailureFragment extends Fragment {
}

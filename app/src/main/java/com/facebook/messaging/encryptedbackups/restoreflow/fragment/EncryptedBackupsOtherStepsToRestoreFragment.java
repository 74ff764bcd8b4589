/*
 * The screen of the encrypted-backup restore flow that tells the user the other steps left to
 * restore a backup, with a link to learn more.
 */
package com.facebook.messaging.encryptedbackups.restoreflow.fragment;

import androidx.fragment.app.Fragment;

public class EncryptedBackupsOtherStepsToRestoreFragment extends Fragment {
}

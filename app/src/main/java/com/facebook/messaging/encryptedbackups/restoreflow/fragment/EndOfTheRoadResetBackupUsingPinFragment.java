/*
 * The last screen of the encrypted-backup restore flow that offers to reset the backup with the
 * user's PIN, asking to confirm before it is cancelled.
 */
package com.facebook.messaging.encryptedbackups.restoreflow.fragment;

import androidx.fragment.app.Fragment;

public class EndOfTheRoadResetBackupUsingPinFragment extends Fragment {
}

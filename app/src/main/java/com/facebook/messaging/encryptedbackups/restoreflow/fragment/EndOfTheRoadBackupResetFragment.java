/*
 * The last screen of the encrypted-backup restore flow, where the user resets the backup.
 */
package com.facebook.messaging.encryptedbackups.restoreflow.fragment;

import androidx.fragment.app.Fragment;

public class EndOfTheRoadBackupResetFragment extends Fragment {
}

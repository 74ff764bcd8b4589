/*
 * The last screen of the encrypted-backup restore flow when the account has no backup to restore:
 * the user skips the restore or resets chat history.
 */
package com.facebook.messaging.encryptedbackups.restoreflow.fragment;

import androidx.fragment.app.Fragment;

public class EndOfTheRoadNoBackupsFragment extends Fragment {
}

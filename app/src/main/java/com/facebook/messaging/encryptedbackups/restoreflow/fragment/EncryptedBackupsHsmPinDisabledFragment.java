/*
 * The screen of the encrypted-backup restore flow that tells the user the PIN kept in the
 * hardware security module was disabled, with ways to reset it, restore another way or skip.
 */
package com.facebook.messaging.encryptedbackups.restoreflow.fragment;

import androidx.fragment.app.Fragment;

public class EncryptedBackupsHsmPinDisabledFragment extends Fragment {
}

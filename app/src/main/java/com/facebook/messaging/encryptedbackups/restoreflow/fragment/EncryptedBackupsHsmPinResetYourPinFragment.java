/*
 * The screen of the encrypted-backup restore flow that asks the user to reset the PIN kept in the
 * hardware security module, or to skip that step.
 */
package com.facebook.messaging.encryptedbackups.restoreflow.fragment;

import androidx.fragment.app.Fragment;

public class EncryptedBackupsHsmPinResetYourPinFragment extends Fragment {
}

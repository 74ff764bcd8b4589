/*
 * The screen of the encrypted-backup restore flow that lets the user make a new recovery code, or
 * skip that step.
 */
package com.facebook.messaging.encryptedbackups.restoreflow.fragment;

import androidx.fragment.app.Fragment;

public class EncryptedBackupsResetYourRecoveryCodeFragment extends Fragment {
}

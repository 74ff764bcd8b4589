/*
 * The screen of the encrypted-backup restore flow that tells the user the PIN kept in the
 * hardware security module was locked after too many tries, and to try again later.
 */
package com.facebook.messaging.encryptedbackups.restoreflow.fragment;

import androidx.fragment.app.Fragment;

public class EncryptedBackupsHsmPinTryAgainFragment extends Fragment {
}

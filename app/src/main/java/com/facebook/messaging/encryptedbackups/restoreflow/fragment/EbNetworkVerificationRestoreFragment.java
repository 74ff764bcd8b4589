/*
 * The screen of the encrypted-backup restore flow that restores through network verification, as
 * EbNetworkVerificationRestoreHolder keeps it.
 */
package com.facebook.messaging.encryptedbackups.restoreflow.fragment;

import androidx.fragment.app.Fragment;

public class EbNetworkVerificationRestoreFragment extends Fragment {
}

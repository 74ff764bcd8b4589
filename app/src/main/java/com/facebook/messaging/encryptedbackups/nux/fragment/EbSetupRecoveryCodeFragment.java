/*
 * The screen of the encrypted backups' advanced setup that sets up the recovery code, as
 * SetupRecoveryCodeFragmentHolder keeps it.
 */
package com.facebook.messaging.encryptedbackups.nux.fragment;

import androidx.fragment.app.Fragment;

public class EbSetupRecoveryCodeFragment extends Fragment {
}

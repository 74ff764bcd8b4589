/*
 * The screen of the encrypted backups' advanced setup where the user opts out to local storage,
 * as SetupOptOutHolder keeps it.
 */
package com.facebook.messaging.encryptedbackups.nux.fragment;

import androidx.fragment.app.Fragment;

public class EbSetupOptOutFragment extends Fragment {
}

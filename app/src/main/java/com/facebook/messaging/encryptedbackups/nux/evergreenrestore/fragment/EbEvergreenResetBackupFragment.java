/*
 * The screen of the encrypted backups' evergreen restore where the user resets their backup, as
 * EvergreenResetHolder keeps it.
 */
package com.facebook.messaging.encryptedbackups.nux.evergreenrestore.fragment;

import androidx.fragment.app.Fragment;

public class EbEvergreenResetBackupFragment extends Fragment {
}

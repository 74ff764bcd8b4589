/*
 * The screen of the encrypted backups' restore where the user enters a one-time code, as
 * OneTimeCodeHolder keeps it with its view model. Its members come with the callers that use them.
 */
package com.facebook.messaging.encryptedbackups.onetimecode.restoreflow.fragment;

import androidx.fragment.app.Fragment;

public class EbOneTimeCodeRestoreFragment extends Fragment {
}

/*
 * The screen of the encrypted backups' one-time-code restore that waits for the code from another
 * device, as OtcFlow keeps it with its view model and callback. Its members come with the callers
 * that use them.
 */
package com.facebook.messaging.encryptedbackups.onetimecode.restoreflow.fragment;

import androidx.fragment.app.Fragment;

public class EbOneTimeCodeWaitFragment extends Fragment {
}

/*
 * The dialog that lists the account's logins for a session (opened with session_id, is_new_device
 * and unread_only arguments); ViewLoginsDialogFragmentHolder keeps one for its bottom sheet.
 */
package com.facebook.messaging.messengerprefs.advancedcrypto.improvedsecurityalerts;

import androidx.fragment.app.DialogFragment;

public class ViewLoginsDialogFragment extends DialogFragment {
}

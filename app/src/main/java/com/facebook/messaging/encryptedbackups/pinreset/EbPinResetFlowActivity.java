/*
 * The activity of the encrypted backups PIN reset flow, as EbPinResetActivityHolder keeps it.
 */
package com.facebook.messaging.encryptedbackups.pinreset;

import androidx.fragment.app.FragmentActivity;

public class EbPinResetFlowActivity extends FragmentActivity {
}

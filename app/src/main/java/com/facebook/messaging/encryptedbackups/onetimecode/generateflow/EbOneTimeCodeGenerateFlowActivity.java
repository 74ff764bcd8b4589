/*
 * The activity of the encrypted backups flow that generates a one-time code, as
 * EbOneTimeCodeActivityHolder keeps it.
 */
package com.facebook.messaging.encryptedbackups.onetimecode.generateflow;

import androidx.fragment.app.FragmentActivity;

public class EbOneTimeCodeGenerateFlowActivity extends FragmentActivity {
}

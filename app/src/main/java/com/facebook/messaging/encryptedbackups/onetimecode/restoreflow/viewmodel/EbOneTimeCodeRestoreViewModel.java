/*
 * The view model of the encrypted backups' one-time-code restore screens (code input, view state,
 * loading and attempts). Its members come with the callers that use them.
 */
package com.facebook.messaging.encryptedbackups.onetimecode.restoreflow.viewmodel;

import androidx.lifecycle.ViewModel;

public class EbOneTimeCodeRestoreViewModel extends ViewModel {
}

/*
 * Keeps one EndOfTheRoadResetBackupUsingPinFragment in a final field; the constructor stores the
 * given reference unchecked, null included, and it cannot be reassigned.
 */
package app.messaging;

import com.facebook.messaging.encryptedbackups.restoreflow.fragment.EndOfTheRoadResetBackupUsingPinFragment;

public final class EndOfTheRoadResetUsingPinHolder {

    public final EndOfTheRoadResetBackupUsingPinFragment fragment;

    public EndOfTheRoadResetUsingPinHolder(EndOfTheRoadResetBackupUsingPinFragment endOfTheRoadResetBackupUsingPinFragment) {
        this.fragment = endOfTheRoadResetBackupUsingPinFragment;
    }
}

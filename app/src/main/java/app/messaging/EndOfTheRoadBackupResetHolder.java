/*
 * Keeps one EndOfTheRoadBackupResetFragment in a final field; the constructor stores the given
 * reference unchecked, null included, and it never changes.
 */
package app.messaging;

import com.facebook.messaging.encryptedbackups.restoreflow.fragment.EndOfTheRoadBackupResetFragment;

public final class EndOfTheRoadBackupResetHolder {

    public final EndOfTheRoadBackupResetFragment fragment;

    public EndOfTheRoadBackupResetHolder(EndOfTheRoadBackupResetFragment endOfTheRoadBackupResetFragment) {
        this.fragment = endOfTheRoadBackupResetFragment;
    }
}

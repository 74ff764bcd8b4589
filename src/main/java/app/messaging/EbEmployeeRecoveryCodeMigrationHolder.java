/*
 * Keeps one EbEmployeeRecoveryCodeMigrationFragment in a final field; the constructor stores the
 * reference it receives unchecked, null included, and it never changes afterward.
 */
package app.messaging;

import com.facebook.messaging.encryptedbackups.recoverycodemigration.fragment.EbEmployeeRecoveryCodeMigrationFragment;

public final class EbEmployeeRecoveryCodeMigrationHolder {

    public final EbEmployeeRecoveryCodeMigrationFragment fragment;

    public EbEmployeeRecoveryCodeMigrationHolder(EbEmployeeRecoveryCodeMigrationFragment ebEmployeeRecoveryCodeMigrationFragment) {
        this.fragment = ebEmployeeRecoveryCodeMigrationFragment;
    }
}

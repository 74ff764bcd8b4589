/*
 * Groups four encrypted-backup reminder and recovery-code fragment classes into one set, kept
 * beside a provider that is fetched by key.
 */
package app.messaging;

import com.facebook.messaging.encryptedbackups.hsm.reminderv2.entrypoints.PinReminderEducationFragment;
import com.facebook.messaging.encryptedbackups.hsm.reminderv2.fragment.PinReminderConfirmFragment;
import com.facebook.messaging.encryptedbackups.hsm.reminderv2.fragment.PinResetEducationFragment;
import com.facebook.messaging.encryptedbackups.recoverycodemigration.fragment.EbEmployeeRecoveryCodeMigrationFragment;

public final class EncryptedBackupFragmentSet {
    /**
     * The set holds classes, not instances, and each holder builds its own set from this fixed
     * array of four entries.
     */
    public final java.util.Set fragments =
            SetFactory2.setOf(
                    new Class<?>[] {
                        EbEmployeeRecoveryCodeMigrationFragment.class,
                        PinReminderEducationFragment.class,
                        PinResetEducationFragment.class,
                        PinReminderConfirmFragment.class
                    });
    public final ServiceLocator7 provider = ServiceLocator8.get(196983);
}

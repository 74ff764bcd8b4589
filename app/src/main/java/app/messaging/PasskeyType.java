/*
 * Where an encrypted-backup key is kept: a passkey, a trusted contact, the hardware security
 * module, the device's block store, Google Drive, Google One auto backup, or the preloaded apps.
 */
package app.messaging;

public enum PasskeyType {
    PASSKEY,
    TRUSTED_CONTACT,
    HSM,
    BLOCK_STORE,
    GOOGLE_DRIVE,
    GOOGLE_ONE_AUTO_BACKUP,
    META_PRELOADS
}

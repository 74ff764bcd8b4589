package app.messaging;

/**
 * The step at which setting up a passkey backup failed. EbPasskeySetupApi maps each constant to an
 * error code by its ordinal, so the order is fixed.
 */
public enum SessionToken {
    GenerateRcFail,
    EncryptionKeyDerivationFailed,
    EncryptionFail,
    UpsertPasskeyDataFail,
    CreateVdFail
}

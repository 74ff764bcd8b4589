package com.encryptedbackups.statemanager.model;

/** Validating the recovery code and updating the TTL base timestamp failed unexpectedly. */
public class ValidateRecoveryCodeAndUpdateBaseTimestampForTTLUnexpectedFailureException extends Exception {
    /** The int argument is ignored; the exception has no message or cause. */
    public ValidateRecoveryCodeAndUpdateBaseTimestampForTTLUnexpectedFailureException(int unused) {
    }
}

package com.encryptedbackups.statemanager.model;

/** Sending the recovery code failed. */
public class SendRecoveryCodeException extends Exception {
    /** The int argument is ignored; the exception has no message or cause. */
    public SendRecoveryCodeException(int unused) {
    }
}

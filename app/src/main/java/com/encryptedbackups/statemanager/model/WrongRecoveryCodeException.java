package com.encryptedbackups.statemanager.model;

/** The recovery code entered is wrong. */
public class WrongRecoveryCodeException extends Exception {
    /** The int argument is ignored; the exception has no message or cause. */
    public WrongRecoveryCodeException(int unused) {
    }
}

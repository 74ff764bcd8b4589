package com.encryptedbackups.statemanager.model;

/** Starting a restore failed. */
public class InitializeRestoreException extends Exception {
    /** The int argument is ignored; the exception has no message or cause. */
    public InitializeRestoreException(int unused) {
    }
}

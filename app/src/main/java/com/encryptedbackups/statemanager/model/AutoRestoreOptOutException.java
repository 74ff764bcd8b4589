package com.encryptedbackups.statemanager.model;

/** The user has opted out of automatic restore. */
public class AutoRestoreOptOutException extends Exception {
    /** The int argument is ignored; the exception has no message or cause. */
    public AutoRestoreOptOutException(int unused) {
    }
}

package com.encryptedbackups.statemanager.model;

/** The restore step could not get its third-party id. */
public class TPIDException extends Exception {
    /** The int argument is ignored; the exception has no message or cause. */
    public TPIDException(int unused) {
    }
}

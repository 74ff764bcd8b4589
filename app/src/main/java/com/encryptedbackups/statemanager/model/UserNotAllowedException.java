package com.encryptedbackups.statemanager.model;

/** The user is not allowed to use encrypted backups. */
public class UserNotAllowedException extends Exception {
    /** The int argument is ignored; the exception has no message or cause. */
    public UserNotAllowedException(int unused) {
    }
}

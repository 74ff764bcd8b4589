package com.encryptedbackups.statemanager.model;

/** Adding this device to the encrypted backup failed. */
public class AddDeviceException extends Exception {
    /** The int argument is ignored; the exception has no message or cause. */
    public AddDeviceException(int unused) {
    }
}

package com.encryptedbackups.statemanager.model;

/** Creating the virtual device for the backup failed. */
public class CreateVirtualDeviceException extends Exception {
    /** The int argument is ignored; the exception has no message or cause. */
    public CreateVirtualDeviceException(int unused) {
    }
}

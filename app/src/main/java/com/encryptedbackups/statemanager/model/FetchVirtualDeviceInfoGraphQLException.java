package com.encryptedbackups.statemanager.model;

/** A GraphQL failure while fetching the virtual device's info. */
public class FetchVirtualDeviceInfoGraphQLException extends Exception {
    /** The int argument is ignored. */
    public FetchVirtualDeviceInfoGraphQLException(String message, int unused) {
        super(message);
    }
}

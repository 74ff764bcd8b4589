package com.encryptedbackups.statemanager.model;

/** The backup API cache was used before it was initialized. */
public class ApiCacheNotInitializedException extends Exception {
    /** The int argument is ignored; the exception has no message or cause. */
    public ApiCacheNotInitializedException(int unused) {
    }
}

package com.facebook.auth.credentials;

/**
 * The saved login of an account on this device (device-based login): the account's user id.
 */
public final class DBLFacebookCredentials {
    public final String mUserId;

    public DBLFacebookCredentials(String userId) {
        this.mUserId = userId;
    }
}

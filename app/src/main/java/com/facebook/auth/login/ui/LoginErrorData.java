package com.facebook.auth.login.ui;

/**
 * What a failed login hands on to the two-factor step: the user's id and, when the server named
 * one, the machine id to poll approval for.
 */
public final class LoginErrorData {
    public long userId;
    public String machineId;
}

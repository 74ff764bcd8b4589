/*
 * Stand-in for the maker's secret types library, which can't be had: a string of user data (a
 * message text, a name, a token) kept in its own type so that it is handed on rather than logged.
 * The app reads it through value.
 */
package com.facebook.secure.secrettypes;

public final class SecretString {
    public final String value;

    public SecretString(String value) {
        this.value = value;
    }
}

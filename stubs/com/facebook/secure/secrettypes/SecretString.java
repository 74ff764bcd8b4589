/*
 * Stand-in for the maker's secret-types library, which can't be had: a string that carries
 * sensitive text (a name, a message's text, a token) through the app; value is that text.
 */
package com.facebook.secure.secrettypes;

public final class SecretString {
    public final String value;

    public SecretString(String value) {
        this.value = value;
    }
}

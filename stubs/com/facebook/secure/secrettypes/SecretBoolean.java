/*
 * Stand-in for the maker's secret types library, which can't be had: a flag of user data kept in
 * its own type, which the app sets and reads through value.
 */
package com.facebook.secure.secrettypes;

public final class SecretBoolean {
    public boolean value;
}

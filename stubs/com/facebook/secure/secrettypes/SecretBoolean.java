/*
 * Stand-in for the maker's secret-types library, which can't be had: a flag that carries sensitive
 * data through the app; value is that flag, set and read by its holder.
 */
package com.facebook.secure.secrettypes;

public final class SecretBoolean {
    public boolean value;
}

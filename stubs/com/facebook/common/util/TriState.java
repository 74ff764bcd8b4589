/*
 * Stand-in for the maker's common library's three-state boolean (yes, no, not set), which can't be
 * had here: the members the code calls.
 */
package com.facebook.common.util;

public enum TriState {
    YES,
    NO,
    UNSET;

    public static TriState valueOf(boolean value) {
        return value ? YES : NO;
    }

    public boolean isSet() {
        return this != UNSET;
    }

    /** The state as a boolean, or the default when it is not set. */
    public boolean asBoolean(boolean defaultValue) {
        return this == UNSET ? defaultValue : this == YES;
    }
}

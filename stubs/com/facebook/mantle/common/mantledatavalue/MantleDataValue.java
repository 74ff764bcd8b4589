/*
 * Stand-in for the maker's on-device ML engine library (Mantle), which can't be had: a value
 * handed to or returned by a Mantle call, kept with the type it is given as.
 */
package com.facebook.mantle.common.mantledatavalue;

import app.messaging.MantleValueType;

public final class MantleDataValue {
    public final MantleValueType type;
    public final Object value;

    public MantleDataValue(MantleValueType type, Object value) {
        this.type = type;
        this.value = value;
    }
}

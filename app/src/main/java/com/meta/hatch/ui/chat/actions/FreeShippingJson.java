/*
 * When shipping is free: the order minimum, and the fewest and most days to arrival, each null when
 * the server sends none. FreeShippingJsonSerializer reads and writes it.
 */
package com.meta.hatch.ui.chat.actions;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

import kotlinx.serialization.Serializable;

@Serializable
public final class FreeShippingJson extends DataClassSuper {
    public ShippingMoneyJson orderMinimum;
    public Integer minDaysToArrival;
    public Integer maxDaysToArrival;

    /** Sets no fields; the serializer fills them in. */
    public FreeShippingJson(int i) {
        super(0);
    }
}

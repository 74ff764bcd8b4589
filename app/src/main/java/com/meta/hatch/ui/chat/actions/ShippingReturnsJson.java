/*
 * The shipping and returns terms of a product: when shipping is free, the fastest shipping in days,
 * whether returns are free and the return window in days, each null when the server sends none.
 * ShippingReturnsJsonSerializer reads and writes it.
 */
package com.meta.hatch.ui.chat.actions;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

import kotlinx.serialization.Serializable;

@Serializable
public final class ShippingReturnsJson extends DataClassSuper {
    public FreeShippingJson freeShipping;
    public Integer fastestShippingDays;
    public Boolean freeReturns;
    public Integer returnWindowDays;

    /** Sets no fields; the serializer fills them in. */
    public ShippingReturnsJson(int i) {
        super(0);
    }
}

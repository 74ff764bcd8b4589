/*
 * An amount of money in shipping terms: the amount and its currency, each null when the server
 * sends none. ShippingMoneyJsonSerializer reads and writes it.
 */
package com.meta.hatch.ui.chat.actions;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

import kotlinx.serialization.Serializable;

@Serializable
public final class ShippingMoneyJson extends DataClassSuper {
    public Integer amount;
    public String currency;

    /** Sets no fields; the serializer fills them in. */
    public ShippingMoneyJson(int i) {
        super(0);
    }
}

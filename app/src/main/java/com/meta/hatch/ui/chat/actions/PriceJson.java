/*
 * A price of a product offered in chat: the amount (0 when absent) and its currency code ("" when
 * absent). PriceJsonSerializer reads and writes it.
 */
package com.meta.hatch.ui.chat.actions;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

import kotlinx.serialization.Serializable;

@Serializable
public final class PriceJson extends DataClassSuper {
    public int amount;
    public String currency;

    /** Sets no fields; the serializer fills them in. */
    public PriceJson(int i) {
        super(0);
    }
}

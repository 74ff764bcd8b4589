/*
 * A price as the product detail page shows it: the amount as text and its currency.
 * PdpPriceSerializer reads and writes it as its two elements, value and currency.
 */
package com.meta.hatch.shopping.model;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

import kotlinx.serialization.Serializable;

@Serializable
public final class PdpPrice extends DataClassSuper {
    public String value;
    public String currency;

    public PdpPrice() {
        // Leaves both fields null until they are assigned.
        super(0);
    }
}

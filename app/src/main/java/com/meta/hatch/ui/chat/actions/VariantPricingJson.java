/*
 * The pricing of a product variant: the product's id, its current and original price and the
 * percent off, the last three null when the server sends none. VariantPricingJsonSerializer reads
 * and writes it.
 */
package com.meta.hatch.ui.chat.actions;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

import kotlinx.serialization.Serializable;

@Serializable
public final class VariantPricingJson extends DataClassSuper {
    public String productId;
    public PriceJson currentPrice;
    public PriceJson originalPrice;
    public Integer percentOff;

    /** Sets no fields; the serializer fills them in. */
    public VariantPricingJson(int i) {
        super(0);
    }
}

/*
 * Holds a variant's currency, its current and original PdpPrice and an optional discount percent,
 * with field-by-field equality and hashing. Unlike its siblings, it declares no childSerializers
 * array.
 */
package com.meta.hatch.shopping.model;

import app.messaging.CoroutineUtils;
import app.messaging.Preconditions2;
import app.messaging.ProviderFactory;
import app.messaging.StringFormatter3;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

import kotlinx.serialization.Serializable;

@Serializable
public final class PdpVariantPricing extends DataClassSuper {
    public static final PdpVariantPricing$Companion Companion = new PdpVariantPricing$Companion(0);
    public String currency;
    /**
     * Boxed, so it can be null when no discount is given; hashCode passes it straight to
     * ProviderFactory.hashOf.
     */
    public Integer discountPercent;
    public PdpPrice originalPrice;
    public PdpPrice price;

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof PdpVariantPricing) {
            PdpVariantPricing pdpVariantPricing = (PdpVariantPricing) obj;
            return Preconditions2.areEqual(this.currency, pdpVariantPricing.currency) && Preconditions2.areEqual(this.price, pdpVariantPricing.price) && Preconditions2.areEqual(this.originalPrice, pdpVariantPricing.originalPrice) && Preconditions2.areEqual(this.discountPercent, pdpVariantPricing.discountPercent);
        }
        return false;
    }

    @Override
    public int hashCode() {
        int currencyHash = CoroutineUtils.hashOf(this.currency);
        PdpPrice pdpPrice = this.price;
        int priceHash = StringFormatter3.hashOf(pdpPrice);
        PdpPrice pdpPrice2 = this.originalPrice;
        // Computes discountHash + (currencyHash + priceHash) * 961 + originalHash * 31 in wrapping
        // int arithmetic; with hashes 1, 2, 3 and 4 that is 4 + 2883 + 93 = 2980.
        return ProviderFactory.hashOf(this.discountPercent) + (((currencyHash + priceHash) * 31) * 31) + (StringFormatter3.hashOf(pdpPrice2) * 31);
    }

    public PdpVariantPricing() {
        super(0);
    }
}

/*
 * Value object for shipping and returns terms with four nullable fields: a PriceRange for free
 * shipping, shipping days, whether returns are accepted, and return days. Both constructors leave
 * all four fields null. equals and hashCode cover exactly these four fields, so two instances with
 * all fields null are equal.
 */
package com.meta.hatch.shopping.model;

import app.messaging.Checks;
import app.messaging.PriceRange;
import app.messaging.IntegerHashes;
import app.messaging.StringFormatter3;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

import kotlinx.serialization.Serializable;

import redex.$StoreFenceHelper;

@Serializable
public final class ProductShippingReturns extends DataClassSuper {

    public static final ProductShippingReturns$Companion Companion = new ProductShippingReturns$Companion(0);

    public PriceRange freeShipping;

    public Integer shippingDays;

    public Boolean returnsAccepted;

    public Integer returnDays;

    public ProductShippingReturns() {
        super(0);
        this.freeShipping = null;
        this.shippingDays = null;
        this.returnsAccepted = null;
        this.returnDays = null;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof ProductShippingReturns) && Checks.areEqual(this.freeShipping, ((ProductShippingReturns) obj).freeShipping) && Checks.areEqual(this.shippingDays, ((ProductShippingReturns) obj).shippingDays) && Checks.areEqual(this.returnsAccepted, ((ProductShippingReturns) obj).returnsAccepted) && Checks.areEqual(this.returnDays, ((ProductShippingReturns) obj).returnDays);
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Chains the four field hashes with multiply-by-31 in the same order that equals compares
        // them.
        return ((StringFormatter3.hashOf(this.freeShipping) * 31 + StringFormatter3.hashOf(this.shippingDays)) * 31 + StringFormatter3.hashOf(this.returnsAccepted)) * 31 + IntegerHashes.hashOf(this.returnDays);
    }

    /**
     * Assigns nothing, so the fields keep their Java default of null, the same state the
     * no-argument constructor sets explicitly.
     */
    public ProductShippingReturns(int i) {
        super(0);
    }
}

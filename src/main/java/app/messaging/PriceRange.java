/*
 * Serializable price entry holding a PdpPrice and two Integer quantities, all nullable and null
 * after construction, with a static Companion created at class load.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;
import com.meta.hatch.shopping.model.PdpPrice;
import com.meta.hatch.shopping.model.ProductShippingReturns$FreeShipping$Companion;

import kotlinx.serialization.Serializable;

import redex.$StoreFenceHelper;

@Serializable
public final class PriceRange extends DataClassSuper {
    public static final ProductShippingReturns$FreeShipping$Companion Companion = new ProductShippingReturns$FreeShipping$Companion(0);
    public PdpPrice price;
    public Integer quantity;
    public Integer quantity2;

    public PriceRange() {
        super(0);
        this.price = null;
        this.quantity = null;
        this.quantity2 = null;
        // The volatile write comes after the null stores; the int constructor below skips it and
        // the explicit assignments, leaving the same nulls from Java field defaults.
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof PriceRange) {
                PriceRange priceRange = (PriceRange) obj;
                if (ObjectChecks.areEqual(this.price, priceRange.price) && ObjectChecks.areEqual(this.quantity, priceRange.quantity) && ObjectChecks.areEqual(this.quantity2, priceRange.quantity2)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // In terms of the individual hashes this is price*961 + quantity*31 + quantity2; for
        // example, a price hash of 1 with the rest 0 gives 961.
        return ProviderFactory.nullableHash(this.quantity2) + ((HashMixer.hashOf(this.quantity) + (HashMixer.hashOf(this.price) * 31)) * 31);
    }

    public PriceRange(int i) {
        super(0);
    }
}

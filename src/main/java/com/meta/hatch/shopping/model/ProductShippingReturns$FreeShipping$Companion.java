/*
 * Returns the shared KSerializer used for ProductShippingReturns free shipping data; the int
 * constructor only calls the no-argument one.
 */
package com.meta.hatch.shopping.model;

import app.messaging.FreeShippingSerializer;
import kotlinx.serialization.KSerializer;

public final class ProductShippingReturns$FreeShipping$Companion {
    public final KSerializer serializer() {
        return FreeShippingSerializer.INSTANCE;
    }

    public ProductShippingReturns$FreeShipping$Companion() {
    }

    public ProductShippingReturns$FreeShipping$Companion(int i) {
        this();
    }
}

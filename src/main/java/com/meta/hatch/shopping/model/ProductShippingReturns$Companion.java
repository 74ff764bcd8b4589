/*
 * Supplies the kotlinx serialization KSerializer for ProductShippingReturns from a shared
 * instance; the int constructor only delegates to the no-argument one.
 */
package com.meta.hatch.shopping.model;

import app.messaging.ProductShippingReturnsSerializer;
import kotlinx.serialization.KSerializer;

public final class ProductShippingReturns$Companion {
    public final KSerializer serializer() {
        return ProductShippingReturnsSerializer.INSTANCE;
    }

    public ProductShippingReturns$Companion() {
    }

    public ProductShippingReturns$Companion(int i) {
        this();
    }
}

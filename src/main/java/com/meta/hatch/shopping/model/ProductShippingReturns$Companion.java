package com.meta.hatch.shopping.model;

import app.messaging.ProductShippingReturnsSerializer;
import app.messaging.Serializer;

/**
 * Returns the shared serializer for ProductShippingReturns.
 */
public final class ProductShippingReturns$Companion {
    public final Serializer serializer() {
        return ProductShippingReturnsSerializer.INSTANCE;
    }

    public ProductShippingReturns$Companion() {
    }

    /**
     * The int argument is ignored.
     */
    public ProductShippingReturns$Companion(int i) {
        this();
    }
}

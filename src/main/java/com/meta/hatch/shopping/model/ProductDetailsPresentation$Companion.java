package com.meta.hatch.shopping.model;

import app.messaging.ProductDetailsPresentationSerializer;
import app.messaging.Serializer;

/**
 * Gives access to the serializer for ProductDetailsPresentation.
 */
public final class ProductDetailsPresentation$Companion {
    public final Serializer serializer() {
        return ProductDetailsPresentationSerializer.INSTANCE;
    }

    public ProductDetailsPresentation$Companion() {
    }

    /**
     * The int argument is ignored.
     */
    public ProductDetailsPresentation$Companion(int i) {
        this();
    }
}

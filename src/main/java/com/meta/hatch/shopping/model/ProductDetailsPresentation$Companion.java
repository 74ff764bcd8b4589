/*
 * Supplies the kotlinx serialization KSerializer for ProductDetailsPresentation by returning a
 * shared serializer instance, and offers an int-taking constructor that delegates to the
 * no-argument one.
 */
package com.meta.hatch.shopping.model;

import app.messaging.ProductDetailsPresentationSerializer;
import kotlinx.serialization.KSerializer;

public final class ProductDetailsPresentation$Companion {
    public final KSerializer serializer() {
        return ProductDetailsPresentationSerializer.INSTANCE;
    }

    public ProductDetailsPresentation$Companion() {
    }

    public ProductDetailsPresentation$Companion(int i) {
        this();
    }
}

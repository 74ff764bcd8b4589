/*
 * Returns the shared KSerializer for the citation add-to-cart target; the int constructor simply
 * delegates to the no-argument constructor.
 */
package com.meta.hatch.shopping.model;

import app.messaging.CitationSerializer;
import kotlinx.serialization.KSerializer;

public final class ShoppingAddToCartTarget$Citation$Companion {
    public final KSerializer serializer() {
        return CitationSerializer.INSTANCE;
    }

    public ShoppingAddToCartTarget$Citation$Companion() {
    }

    public ShoppingAddToCartTarget$Citation$Companion(int i) {
        this();
    }
}

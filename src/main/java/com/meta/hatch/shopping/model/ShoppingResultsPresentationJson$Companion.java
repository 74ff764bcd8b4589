package com.meta.hatch.shopping.model;

import app.messaging.ShoppingResultsPresentationJsonSerializer;
import app.messaging.SpecValue;

public final class ShoppingResultsPresentationJson$Companion {
    public ShoppingResultsPresentationJson$Companion() {
    }

    public ShoppingResultsPresentationJson$Companion(int i) {
    }

    /**
     * Every call returns the same shared serializer instance.
     */
    public final SpecValue serializer() {
        return ShoppingResultsPresentationJsonSerializer.INSTANCE;
    }
}

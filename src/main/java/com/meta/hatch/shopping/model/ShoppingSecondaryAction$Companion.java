package com.meta.hatch.shopping.model;

import app.messaging.ShoppingSecondaryActionSerializer;
import app.messaging.SpecValue;

public final class ShoppingSecondaryAction$Companion {
    public ShoppingSecondaryAction$Companion() {
    }

    public ShoppingSecondaryAction$Companion(int i) {
    }

    /**
     * Every call returns the same shared serializer for this class.
     */
    public final SpecValue serializer() {
        return ShoppingSecondaryActionSerializer.INSTANCE;
    }
}

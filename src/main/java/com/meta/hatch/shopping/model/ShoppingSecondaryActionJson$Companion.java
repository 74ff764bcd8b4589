package com.meta.hatch.shopping.model;

import app.messaging.ShoppingSecondaryActionJsonSerializer;
import app.messaging.SpecValue;

public final class ShoppingSecondaryActionJson$Companion {
    public ShoppingSecondaryActionJson$Companion() {
    }

    public ShoppingSecondaryActionJson$Companion(int i) {
    }

    /**
     * Every call returns the same shared serializer for the JSON form.
     */
    public final SpecValue serializer() {
        return ShoppingSecondaryActionJsonSerializer.INSTANCE;
    }
}

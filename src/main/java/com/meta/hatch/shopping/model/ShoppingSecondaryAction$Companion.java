/*
 * Holds the kotlinx serializer for ShoppingSecondaryAction. serializer() returns the
 * ShoppingSecondaryActionSerializer singleton, and neither constructor does anything.
 */
package com.meta.hatch.shopping.model;

import app.messaging.ShoppingSecondaryActionSerializer;
import kotlinx.serialization.KSerializer;

public final class ShoppingSecondaryAction$Companion {
    public ShoppingSecondaryAction$Companion() {
    }

    public ShoppingSecondaryAction$Companion(int i) {
    }

    public final KSerializer serializer() {
        return ShoppingSecondaryActionSerializer.INSTANCE;
    }
}
